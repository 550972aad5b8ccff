/*
 * Opens the add-customer form from the customer search and waits for the registering user to load.
 * It then opens the persons-in-charge picker, selects its first entry in code and confirms, and
 * checks that the chosen entry's text is written to the field.
 */
package com.car.portal.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.car.portal.R;
import com.car.portal.activity.AddlinkmanActivity;
import com.car.portal.activity.QuerybynameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** OR17: the customer's persons in charge are picked from material-dialogs' multi-choice list. */
@RunWith(RobolectricTestRunner.class)
public class CustomerResponsiblePickerTest {

    @Test
    public void theResponsiblePersonIsPickedFromTheMultiChoiceList() {
        ShipperSession.start();
        QuerybynameActivity query = Robolectric.buildActivity(QuerybynameActivity.class).setup().get();
        query.findViewById(R.id.txtAddContact).performClick();
        AddlinkmanActivity add = Robolectric.buildActivity(AddlinkmanActivity.class, shadowOf(query).getNextStartedActivity()).setup().get();
        TextView user = add.findViewById(R.id.text_registration_user);
        // Waits for the form's load to finish before opening the picker.
        ShipperSession.until(() -> user.getText().length() > 0);
        add.findViewById(R.id.text_responsibility_user).performClick();
        MaterialDialog picker = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The selection is set on the dialog directly instead of tapping a row. Index 0 is the
        // first item.
        picker.setSelectedIndices(new Integer[]{0});
        picker.getActionButton(DialogAction.POSITIVE).performClick();
        // With one entry selected, the field holds exactly that item's text.
        assertEquals(picker.getItems().get(0).toString(), ((TextView) add.findViewById(R.id.text_responsibility_user)).getText().toString());
    }
}
