/*
 * Drives SelectionDialog inside a bare AppCompatActivity and finds its rows by walking the view
 * tree for CheckedTextViews. It then taps a row and Done. The listener appends the object first
 * and the position second to a list, so each callback leaves two entries to compare.
 */
package com.ixrotor.main.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bproperty.bpropertyapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The list-your-property selection dialog, injected and bound as the app does: its rows are the
 * given texts, and Done hands back the tapped row and its position (a bare Done hands back none).
 */
@RunWith(RobolectricTestRunner.class)
public class SelectionDialogTest {

    /**
     * Position 1 is Rent's index in the items list handed to the dialog.
     */
    @Test
    public void doneHandsBackTheTappedRow() {
        List<Object> result = new ArrayList<>();
        SelectionDialog dialog = show(result);
        assertEquals(List.of("Sale", "Rent"), rows(dialog.getView()));

        row(dialog.getView(), "Rent").performClick();
        dialog.getView().findViewById(R.id.btn_done).performClick();
        // Idling the main looper runs whatever the clicks posted, before the recorded values are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Rent", 1), result);
    }

    @Test
    public void doneWithoutATapHandsBackNothing() {
        List<Object> result = new ArrayList<>();
        SelectionDialog dialog = show(result);
        dialog.getView().findViewById(R.id.btn_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Arrays.asList is used here because List.of throws on null elements.
        assertEquals(java.util.Arrays.asList(null, -1), result);
    }

    /**
     * The arguments must be set before the transaction. commitNow followed by idling the main
     * looper brings the dialog's view up before this returns, so getView() is usable in the tests.
     */
    private static SelectionDialog show(List<Object> result) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SelectionDialog dialog = SelectionDialog.newInstance();
        Bundle arguments = new Bundle();
        arguments.putString(SelectionDialog.DIALOG_TITLE, "Purpose");
        arguments.putStringArrayList(SelectionDialog.ADAPTER_ITEMS, new ArrayList<>(List.of("Sale", "Rent")));
        dialog.setArguments(arguments);
        dialog.setDialogListener((object, position) -> {
            result.add(object);
            result.add(position);
        });
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, dialog).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static List<String> rows(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts, null);
        return texts;
    }

    /**
     * Fails the test with an AssertionError when no row shows the text, rather than returning
     * null.
     */
    private static View row(View root, String text) {
        List<View> found = new ArrayList<>();
        collect(root, new ArrayList<>(), found);
        for (View view : found) {
            if (((CheckedTextView) view).getText().toString().equals(text)) {
                return view;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * Walks the tree depth-first. A CheckedTextView counts as a row and is not searched further,
     * while any other ViewGroup is descended in child order. views may be null when only the texts
     * are wanted.
     */
    private static void collect(View view, List<String> texts, List<View> views) {
        if (view instanceof CheckedTextView) {
            texts.add(((CheckedTextView) view).getText().toString());
            if (views != null) {
                views.add(view);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts, views);
            }
        }
    }
}
