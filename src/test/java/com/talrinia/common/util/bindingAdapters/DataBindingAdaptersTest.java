package com.talrinia.common.util.bindingAdapters;

import static org.junit.Assert.assertEquals;

import com.talrinia.common.phonefield.PhoneEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Two-way binding of a phone field's text, as the sign-up and profile bindings use it: binding
 * again replaces the watcher rather than adding one, and the typed number is read back.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingAdaptersTest {

    @Test
    public void rebindingKeepsOneWatcherAndTheTextIsReadBack() {
        PhoneEditText field = new PhoneEditText(RuntimeEnvironment.getApplication());
        int[] changes = {0};

        DataBindingAdapters.setTextWatcher(field, null, () -> changes[0]++);
        DataBindingAdapters.setTextWatcher(field, null, () -> changes[0]++);
        field.getEditText().setText("01712345678");

        assertEquals(1, changes[0]);
        assertEquals("01712345678", DataBindingAdapters.captureTextValue(field));
    }
}
