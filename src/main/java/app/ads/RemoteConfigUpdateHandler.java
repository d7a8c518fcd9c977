/*
 * Listens for real-time remote config updates on behalf of the splash activity. Each update
 * triggers a fetch and activate, and a kind 4 AdsCoordinator handles its completion by copying the
 * values into preferences.
 */
package app.ads;

import android.util.Log;

import app.async.PendingResult;
import app.text.CodeNames;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.pelralin.devicestracker.StartActy;

public final class RemoteConfigUpdateHandler
        implements
        ConfigUpdateListener {

    public final FirebaseRemoteConfig configManager;
    public final StartActy activity;

    public RemoteConfigUpdateHandler(StartActy target,
                                FirebaseRemoteConfig cm) {
        this.activity = target;
        this.configManager = cm;
    }

    @Override
    public void onError(
            FirebaseRemoteConfigException error) {
        // Errors are only logged, along with the readable name of their code.
        Log.e("wy","Config update error with code: " + CodeNames.nameOf(error.code), error);

    }

    @Override
    public void onUpdate(
            ConfigUpdate configUpdate) {


        Log.e("wy","Updated keys: " + configUpdate.updatedKeys);


        // The updated keys are only logged; every value is fetched and activated again, not just
        // those keys.
        PendingResult rc = this.configManager.fetchAndActivate();

        rc.addOnCompleteListener(this.activity,new AdsCoordinator(4, this));
    }

}
