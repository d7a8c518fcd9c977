// Stand-in for the measurement SDK's shrunk database component: only the members the code calls.
package app.tasks;

import android.database.sqlite.SQLiteDatabase;

public class MeasurementDatabase extends UploadComponent {
    public MeasurementDatabase(UploadManager manager) { super(manager); }

    public void checkReady() {
        if (!manager.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public SQLiteDatabase writableDatabase() {
        return SQLiteDatabase.openOrCreateDatabase(context().getDatabasePath("google_app_measurement.db"), null);
    }

    public void cleanup() { }
}
