package app.ads;

import android.util.Log;

import app.async.PendingResult;
import app.remoteconfig.ConfigChange;
import app.remoteconfig.ConfigChangeListener;
import app.remoteconfig.ConfigUpdateError;
import app.text.CodeNames;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pelralin.devicestracker.StartActy;

/**
 * Listens for remote config changes and refetches them, storing the values through a kind 4
 * coordinator when done.
 */
public final class RemoteConfigUpdateHandler
        implements
        ConfigChangeListener {

    public final FirebaseRemoteConfig configManager;
    public final StartActy activity;

    public RemoteConfigUpdateHandler(StartActy target,
                                FirebaseRemoteConfig cm) {
        this.activity = target;
        this.configManager = cm;
    }

    @Override
    public void onError(
            ConfigUpdateError error) {
        Log.e("wy","Config update error with code: " + CodeNames.nameOf(error.code), error);

    }

    @Override
    public void onUpdate(
            ConfigChange configUpdate) {


        Log.e("wy","Updated keys: " + configUpdate.keys);


        // Changed keys are only logged; every tracked value is fetched and applied again.
        PendingResult rc = this.configManager.fetchAndActivate();

        // Tied to the activity so the listener follows its lifecycle.
        rc.addOnCompleteListener(this.activity,new AdsCoordinator((int) 4, this));
    }

}
