/*
 * Builds the searchable autotext list. onCreateView picks the ad or no-ad layout from a preference
 * flag and fills an ArrayAdapter from DataBaseHelper.getAutoText(null). It reruns that query on
 * every edit of the search box, and on a tap passes the tapped row's Arabic text in the "arabnya"
 * extra. The helper and adapter are kept in fields so the two listeners work on the same list the
 * ListView shows.
 */
package id.zalvemex.autotextarabforbb.Fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import id.zalvemex.autotextarabforbb.DataBaseHelper;
import id.zalvemex.autotextarabforbb.MainActivity;
import id.zalvemex.autotextarabforbb.R;
import id.zalvemex.autotextarabforbb.adapter.AutoText;

/**
 * Every autotext of the shipped database, filtered by name as the user types; a tap opens
 * MainActivity again with the row's Arabic text for the DP page.
 */
public class AutotextFragment extends Fragment {
    private DataBaseHelper db;
    private ArrayAdapter<AutoText> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        SharedPreferences settings = getActivity().getSharedPreferences("status", Context.MODE_PRIVATE);
        // The flag is read from the private "status" file under the key in R.string.noads; when it
        // is absent it defaults to false and the ad layout is used.
        Boolean noadsvalue = settings.getBoolean(getResources().getString(R.string.noads), false);
        if (noadsvalue) {
            view = inflater.inflate(R.layout.fragment_call_noads, container, false);
        } else {
            view = inflater.inflate(R.layout.fragment_call, container, false);
            // Only the ad layout is searched for adView, so the ad is loaded in this branch alone.
            AdView ad = view.findViewById(R.id.adView);
            ad.loadAd(new AdRequest.Builder().build());
        }

        db = new DataBaseHelper(getActivity());
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1,
                db.getAutoText(null));
        ListView list = view.findViewById(R.id.list_autotext);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                // position indexes the current, filtered list, so after a search row 0 is the
                // first match.
                intent.putExtra("arabnya", adapter.getItem(position).getArab());
                startActivity(intent);
                getActivity().finish();
            }
        });

        EditText search = view.findViewById(R.id.et_search);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The whole box text is queried on each edit and the rows are replaced;
                // AutotextTest sees 8 rows, then 2 for "sya", then 8 again when the box is
                // emptied.
                adapter.clear();
                adapter.addAll(db.getAutoText(s.toString()));
            }
        });
        return view;
    }
}
