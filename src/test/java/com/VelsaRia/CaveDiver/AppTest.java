/*
 * Checks, under Robolectric's simulated Android app, that the packaged manifest and resources
 * agree with the generated R and Manifest classes. One test reads the permission back through the
 * package manager, one walks every nested R class by reflection, and one inflates layouts and
 * looks up their child views.
 */
package com.VelsaRia.CaveDiver;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.*;
import android.view.*;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void appDeclaresAndRequestsItsPushPermission() throws Exception {
        PackageManager pm = app.getPackageManager();
        PermissionInfo info = pm.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
        assertEquals(app.getPackageName(), info.packageName);
        // Signature protection limits granting to apps signed with the same certificate.
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.getProtection());
        // Declaring the permission does not grant it, so the app must also request it.
        assertTrue(java.util.Arrays.asList(pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS)
                .requestedPermissions).contains(Manifest.permission.C2D_MESSAGE));
    }

    @Test
    public void everyIdInRResolvesToItsOwnName() throws Exception {
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field id : type.getFields()) {
                // Passing null to getInt works because R fields are static; for example, the pause
                // layout should resolve to "com.VelsaRia.CaveDiver:layout/unityads_button_pause".
                assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/" + id.getName(),
                        app.getResources().getResourceName(id.getInt(null)));
            }
        }
    }

    @Test
    public void layoutsHoldTheirViews() {
        assertHolds(R.layout.unityads_button_audio_toggle,
                R.id.unityAdsMuteButtonSpeakerWaves, R.id.unityAdsMuteButtonSpeakerX);
        assertHolds(R.layout.unityads_button_pause, R.id.unityAdsPauseButton);
        assertHolds(R.layout.unityads_view_video_play, R.id.unityAdsVideoView, R.id.unityAdsVideoSkipText,
                R.id.unityAdsVideoBufferingText, R.id.unityAdsVideoCountDown, R.id.unityAdsVideoTimeLeftPrefix,
                R.id.unityAdsVideoTimeLeftText, R.id.unityAdsVideoTimeLeftSuffix, R.id.unityAdsAudioToggleView);
    }

    private void assertHolds(int layout, int... ids) {
        // With no parent, only the view tree is built, which is all findViewById needs, since it
        // searches the root and all its descendants.
        View root = LayoutInflater.from(app).inflate(layout, null);
        for (int id : ids) {
            assertNotNull(root.findViewById(id));
        }
    }
}
