/*
 * Checks push set-up and alias binding: the push manager is set up with the application, both push
 * services are declared, and the alias holds the account only after MainActivity is launched with
 * a user logged in.
 */
package com.lorlerio.financialapp.jobs;

import android.app.Application;
import android.content.ComponentName;

import com.igexin.sdk.PushManager;
import com.lorlerio.financialapp.JobTestSupport;
import com.lorlerio.financialapp.activities.MainActivity;
import com.lorlerio.financialapp.service.PushIntentService;
import com.lorlerio.financialapp.service.PushServiceUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/** J35: push registers when the app starts; the account is bound as alias once a user is logged in. */
public class J35PushTest extends JobTestSupport {

    @Test
    public void pushRegistersAtStartAndBindsTheLoggedInAccount() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, PushManager.getInstance().getContext());
        // getServiceInfo throws if the service is not declared in the manifest, so these two calls
        // assert that both push services exist.
        app.getPackageManager().getServiceInfo(new ComponentName(app, PushIntentService.class), 0);
        app.getPackageManager().getServiceInfo(new ComponentName(app, PushServiceUtils.class), 0);

        launch(MainActivity.class);
        // Without a login, launching the main screen binds no alias.
        assertNull(PushManager.getInstance().getAlias());

        loginAsDemo();
        // The alias is checked after a second launch that follows the login.
        launch(MainActivity.class);
        assertEquals(DEMO_PHONE, PushManager.getInstance().getAlias());
    }
}
