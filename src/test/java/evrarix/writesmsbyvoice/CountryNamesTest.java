/*
 * Robolectric tests that start the app's launcher activity and check its flag RecyclerView: the
 * rows it shows, how search filters them, and what a tap returns. Before each test, launch() sets
 * the shared activity and list fields. The other helpers lay the list out, type into the search
 * box, click a row, and read the result the activity set.
 */
package evrarix.writesmsbyvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CountryNamesTest {
    private Activity activity;
    private RecyclerView list;

    /** Starts the activity that the manifest's launcher entry names, as Android would. */
    @Before
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent is resolved from the manifest, so the test follows whichever activity
        // is declared as launcher; asSubclass fails if that class is not an Activity.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start and resume, so its views exist before
        // findViewById runs.
        activity = Robolectric.buildActivity(launcher, intent).setup().get();
        list = activity.findViewById(R.id.recyclerviewflags);
    }

    /** Lays the list out tall enough for every row, as scrolling through it would, and returns the rows. */
    private List<View> rows() {
        // Both sizes are EXACTLY, so the layout manager places rows into a fixed 480 by 20000
        // area; the 33-row check below relies on all of them fitting in that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        List<View> rows = new ArrayList<>();
        // getChildCount counts only views the layout placed, not adapter items, which is why the
        // measure and layout steps come first.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static String label(View row) {
        return ((TextView) row.findViewById(R.id.textViewlanguage)).getText().toString();
    }

    private void search(String text) {
        ((SearchView) activity.findViewById(R.id.search)).setQuery(text, false);
    }

    private void tapAndExpect(int position, String language) {
        rows().get(position).performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(language, shadow.getResultIntent().getStringExtra("Country Name"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void listsEveryLanguageWithItsFlagInOrder() {
        List<String> labels = Arrays.asList(activity.getResources().getStringArray(R.array.Languages));
        List<View> rows = rows();
        // 33 rows and a single item decoration are expected, and the row at index 32 must show the
        // japan drawable.
        assertEquals(33, rows.size());
        assertEquals(1, list.getItemDecorationCount());
        for (int i = 0; i < rows.size(); i++) {
            assertEquals(labels.get(i), label(rows.get(i)));
            assertNotNull(((ImageView) rows.get(i).findViewById(R.id.imageViewflag)).getDrawable());
        }
        ImageView last = rows.get(32).findViewById(R.id.imageViewflag);
        assertEquals(R.drawable.japan, shadowOf(last.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void searchKeepsLabelsContainingTheTextInAnyCase() {
        // The mixed-case "aRAb" must keep exactly the two Arabic labels, which shows the match
        // ignores case.
        search("aRAb");
        List<String> labels = new ArrayList<>();
        for (View row : rows()) {
            labels.add(label(row));
        }
        assertEquals(Arrays.asList("Arabic (Saudi Arabia)", "Arabic (United Arab Emirates)"), labels);

        search("xyz");
        // With no matching label, no rows are laid out.
        assertEquals(0, rows().size());
    }

    @Test
    public void tapReturnsThatRowsLanguageAndFinishes() {
        tapAndExpect(3, "nl-NL");
    }

    @Test
    public void tapAfterSearchResolvesAgainstTheFilteredList() {
        search("arab");
        // After filtering, row 0 is Arabic (Saudi Arabia), so the tap must return "ar-SA" rather
        // than the language of the unfiltered first row.
        tapAndExpect(0, "ar-SA");
    }
}
