// Stand-in for Google Play services tasks (absent here): the success callback.
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
