package logviewer;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.fragment.app.ListFragment;

import startup.AppStartup;

/** Lists the app log's lines, those AppLogger handed to AppStartup, in the order written. */
public final class LogListFragment extends ListFragment {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setListAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, AppStartup.getInstance().getLines()));
    }
}
