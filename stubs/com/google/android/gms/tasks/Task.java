// Stand-in for the Play services Task: whether the task succeeded.
package com.google.android.gms.tasks;

public interface Task {
    boolean isSuccessful();
}
