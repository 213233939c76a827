package com.talrinia.common.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.AndroidViewModel;

public class ObservableViewModel extends AndroidViewModel implements Observable {

    private PropertyChangeRegistry callbacks;

    public ObservableViewModel(@NonNull Application application) {
        super(application);
        callbacks = new PropertyChangeRegistry();
    }

    /**
     * Notifies observers that all properties of this instance have changed.
     */
    public void notifyChange() {
        // Field id 0 is BR._all, which tells every binding to re-read all properties.
        callbacks.notifyCallbacks(this, 0, null);
    }

    /**
     * Notifies observers that a specific property has changed. The getter for the
     * property that changes should be marked with {@link androidx.databinding.Bindable} to generate a
     * field in <code>BR</code> to be used as <code>fieldId</code>.
     *
     * @param fieldId The generated BR id for the Bindable field.
     */
    public void notifyPropertyChanged(int fieldId) {
        callbacks.notifyCallbacks(this, fieldId, null);
    }

    /**
     * Add a callback to listen for changes to the ObservableViewModel.
     *
     * @param callback The callback to start listening.
     */
    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    /**
     * Remove a callback that was previously added and still listening.
     *
     * @param callback The callback to remove.
     */
    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }
}
