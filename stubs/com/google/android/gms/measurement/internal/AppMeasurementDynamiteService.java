// Stand-in for the measurement SDK's shrunk dynamite service: only the field the code reads.
package com.google.android.gms.measurement.internal;

import app.tasks.MeasurementHost;

public class AppMeasurementDynamiteService {
    public MeasurementHost s;
}
