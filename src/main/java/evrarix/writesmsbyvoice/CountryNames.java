/*
 * Shows a searchable list of flag entries and returns the picked entry's language string to the
 * activity that started it. onCreate builds 33 languages_flag entries by pairing a drawable with
 * the same index of two string-array resources. It hands that list to a CustomizeItem adapter,
 * which reports row taps back here. Typing in the SearchView rebuilds newList from the entries
 * whose country name contains the query, swaps it into the adapter and sets isSearched. A tap
 * resolves the position against newList or flags depending on isSearched, puts the entry's
 * getLanguage() value into the result Intent under "Country Name" and closes the screen.
 */
package evrarix.writesmsbyvoice;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.SearchView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CountryNames extends AppCompatActivity implements CustomizeItem.OnItemClicked, SearchView.OnQueryTextListener {
    /**
     * Entry labels from the Languages array; index i supplies the second constructor argument of
     * the i-th flag entry.
     */
    List<String> names;
    /**
     * Entries matching the latest query; null until the first text change, and the list that
     * onItemClick indexes once isSearched is true.
     */
    List<languages_flag> newList;
    /**
     * Strings from the Languages_name array, paired with names by index.
     */
    List<String> languages_name;
    languages_flag flagwithsearch;
    /**
     * The full, unfiltered list of 33 entries in resource order.
     */
    ArrayList<languages_flag> flags;
    String Country_name;
    CustomizeItem customAdapter;
    /**
     * Becomes true the first time any query matches an entry and is not set back to false anywhere
     * in this class.
     */
    boolean isSearched;
    languages_flag flag;
    /**
     * The entry picked by the latest tap, whichever list it came from.
     */
    languages_flag flagwithoutsearch;
    SearchView editsearch;
    RecyclerView.LayoutManager mLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_names);
        //Declared ArrayList & List
        names = new ArrayList<>();
        languages_name = new ArrayList<>();
        //Convert the string arrays from strings.xml into Lists
        names = Arrays.asList(getResources().getStringArray(R.array.Languages));
        languages_name = Arrays.asList(getResources().getStringArray(R.array.Languages_name));
        //Store all the data into ArrayList
        flags = new ArrayList<>();
        // Each entry pairs a flag drawable with the strings at the same index of both arrays, so
        // the order here must follow the order of the array resources; some drawables are used for
        // more than one index.
        flags.add(new languages_flag(R.drawable.usa, names.get(0), languages_name.get(0)));
        flags.add(new languages_flag(R.drawable.flag_india, names.get(1), languages_name.get(1)));
        flags.add(new languages_flag(R.drawable.flag_denmark, names.get(2), languages_name.get(2)));
        flags.add(new languages_flag(R.drawable.flag_netherland, names.get(3), languages_name.get(3)));
        flags.add(new languages_flag(R.drawable.flag_indoneisa, names.get(4), languages_name.get(4)));
        flags.add(new languages_flag(R.drawable.flag_espain, names.get(5), languages_name.get(5)));
        flags.add(new languages_flag(R.drawable.flag_france, names.get(6), languages_name.get(6)));
        flags.add(new languages_flag(R.drawable.flag_phipene, names.get(7), languages_name.get(7)));
        flags.add(new languages_flag(R.drawable.flag_italy, names.get(8), languages_name.get(8)));
        flags.add(new languages_flag(R.drawable.flag_island, names.get(9), languages_name.get(9)));
        flags.add(new languages_flag(R.drawable.flag_hungry, names.get(10), languages_name.get(10)));
        flags.add(new languages_flag(R.drawable.flag_netherland, names.get(11), languages_name.get(11)));
        flags.add(new languages_flag(R.drawable.flag_portogel, names.get(12), languages_name.get(12)));
        flags.add(new languages_flag(R.drawable.flag_srilanka, names.get(13), languages_name.get(13)));
        flags.add(new languages_flag(R.drawable.flag_indoneisa, names.get(14), languages_name.get(14)));
        flags.add(new languages_flag(R.drawable.flag_finland, names.get(15), languages_name.get(15)));
        flags.add(new languages_flag(R.drawable.flag_sweden, names.get(16), languages_name.get(16)));
        flags.add(new languages_flag(R.drawable.flag_turkey, names.get(17), languages_name.get(17)));
        flags.add(new languages_flag(R.drawable.flag_greek, names.get(18), languages_name.get(18)));
        flags.add(new languages_flag(R.drawable.russia, names.get(19), languages_name.get(19)));
        flags.add(new languages_flag(R.drawable.flag_israel, names.get(20), languages_name.get(20)));
        flags.add(new languages_flag(R.drawable.saudi_arabia, names.get(21), languages_name.get(21)));
        flags.add(new languages_flag(R.drawable.iran, names.get(22), languages_name.get(22)));
        flags.add(new languages_flag(R.drawable.flag_thailand, names.get(23), languages_name.get(23)));
        flags.add(new languages_flag(R.drawable.south_korea, names.get(24), languages_name.get(24)));
        flags.add(new languages_flag(R.drawable.flag_laos, names.get(25), languages_name.get(25)));
        flags.add(new languages_flag(R.drawable.flag_nepal, names.get(26), languages_name.get(26)));
        flags.add(new languages_flag(R.drawable.pakistan, names.get(27), languages_name.get(27)));
        flags.add(new languages_flag(R.drawable.flag_uae, names.get(28), languages_name.get(28)));
        flags.add(new languages_flag(R.drawable.flag_india, names.get(29), languages_name.get(29)));
        flags.add(new languages_flag(R.drawable.flag_hongkong, names.get(30), languages_name.get(30)));
        flags.add(new languages_flag(R.drawable.flag_china, names.get(31), languages_name.get(31)));
        flags.add(new languages_flag(R.drawable.japan, names.get(32), languages_name.get(32)));
        //Initialized the SearchView
        editsearch = findViewById(R.id.search);
        //Set onQueryTextListener
        editsearch.setOnQueryTextListener(CountryNames.this);
        //Initialized the RecyclerView
        RecyclerView activity_main_recycler_view = findViewById(R.id.recyclerviewflags);
        // Lets RecyclerView skip re-measuring itself when the adapter's contents change.
        activity_main_recycler_view.setHasFixedSize(true);
        activity_main_recycler_view.setNestedScrollingEnabled(false);
        mLayoutManager = new LinearLayoutManager(this);
        activity_main_recycler_view.setLayoutManager(mLayoutManager);
        activity_main_recycler_view.setLayoutManager(new LinearLayoutManager(this));
        // Draws a separator line between rows of the vertical list.
        activity_main_recycler_view.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        //Set the CustomAdapter object
        customAdapter = new CustomizeItem(CountryNames.this, flags);
        activity_main_recycler_view.setAdapter(customAdapter);
        // The listener must be registered before any row is tapped, since the adapter calls it
        // from each row's click handler.
        customAdapter.setOnClick(this);
    }

    /**
     * The position is the row index in whatever list the adapter was showing, so it must be
     * resolved against newList after a search and against flags otherwise; for example, if a query
     * left three matches, position 1 is the second match, not flags.get(1).
     */
    @Override
    public void onItemClick(final int position) {
        //Get The Object At The Position
        if (isSearched) {
            flagwithsearch = newList.get(position);
            flagwithoutsearch = flagwithsearch;
        } else {
            flag = flags.get(position);
            flagwithoutsearch = flag;
        }
        // Each branch from 0 to 32 makes the same assignment, so any tapped row yields its entry's
        // getLanguage() value; those 33 indices cover every row either list can hold.
        if (position == 0) {
            Country_name = flagwithoutsearch.getLanguage();
        } else if (position == 1) {

            Country_name = flagwithoutsearch.getLanguage();

        } else if (position == 2) {

            Country_name = flagwithoutsearch.getLanguage();

        } else if (position == 3) {

            Country_name = flagwithoutsearch.getLanguage();

        } else if (position == 4) {

            Country_name = flagwithoutsearch.getLanguage();

        } else if (position == 5) {

            Country_name = flagwithoutsearch.getLanguage();

        } else if (position == 6) {

            Country_name = flagwithoutsearch.getLanguage();

        } else if (position == 7) {

            Country_name = flagwithoutsearch.getLanguage();
        } else if (position == 8) {

            Country_name = flagwithoutsearch.getLanguage();
        } else if (position == 9) {

            Country_name = flagwithoutsearch.getLanguage();
        } else if (position == 10) {

            Country_name = flagwithoutsearch.getLanguage();
        } else if (position == 11) {

            Country_name = flagwithoutsearch.getLanguage();
        } else if (position == 12) {

            Country_name = flagwithoutsearch.getLanguage();
        } else if (position == 13) {

            Country_name = flagwithoutsearch.getLanguage();
        } else if (position == 14) {

            Country_name = flagwithoutsearch.getLanguage();
        } else if (position == 15) {

            Country_name = flagwithoutsearch.getLanguage();
        } else if (position == 16) {

            Country_name = flagwithoutsearch.getLanguage();
        } else if (position == 17) {

            Country_name = flagwithoutsearch.getLanguage();
        } else if (position == 18) {

            Country_name = flagwithoutsearch.getLanguage();
        } else if (position == 19) {

            Country_name = flagwithoutsearch.getLanguage();
        } else if (position == 20) {

            Country_name = flagwithoutsearch.getLanguage();
        } else if (position == 21) {

            Country_name = flagwithoutsearch.getLanguage();
        } else if (position == 22) {

            Country_name = flagwithoutsearch.getLanguage();
        } else if (position == 23) {

            Country_name = flagwithoutsearch.getLanguage();

        } else if (position == 24) {

            Country_name = flagwithoutsearch.getLanguage();
        } else if (position == 25) {
            Country_name = flagwithoutsearch.getLanguage();
        } else if (position == 26) {


            Country_name = flagwithoutsearch.getLanguage();
        } else if (position == 27) {


            Country_name = flagwithoutsearch.getLanguage();
        } else if (position == 28) {
            Country_name = flagwithoutsearch.getLanguage();

        } else if (position == 29) {

            Country_name = flagwithoutsearch.getLanguage();
        } else if (position == 30) {

            Country_name = flagwithoutsearch.getLanguage();
        } else if (position == 31) {

            Country_name = flagwithoutsearch.getLanguage();
        } else if (position == 32) {

            Country_name = flagwithoutsearch.getLanguage();
        }

        // The chosen value travels back under the extra key "Country Name", and finish() closes
        // this screen so the result is delivered to the activity that started it for a result.
        Intent intent = new Intent();
        intent.putExtra("Country Name", Country_name);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Returning false leaves submit handling to the SearchView's default behaviour; filtering
     * already happens as the text changes.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Called on every text change, so the list is rebuilt from the full flags list each time
     * rather than narrowed from the previous result.
     */
    @Override
    public boolean onQueryTextChange(String s) {
        //User Lower Case For Querying
        String smallString = s.toLowerCase();
        //Create Instance of The Object
        newList = new ArrayList<>();
        //Check every flag entry
        for (languages_flag user : flags) {
            //Get country name
            String name = user.getcountryname().toLowerCase();
            //Check whether the country name contains the query
            if (name.contains(smallString)) {
                //Add Into Out List
                newList.add(user);
                //Update the Global Variable
                isSearched = true;
            }
        }
        //Send List to CustomAdapter
        customAdapter.update_list(newList);
        // Returning true marks the change as handled by this listener.
        return true;
    }
}
