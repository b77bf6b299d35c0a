/*
 * Fragment for the third tab that only inflates the privacy layout and keeps no state or
 * listeners.
 */
package br.zalroto;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Privacy extends Fragment {
    View view;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.privacy, container,false);
        return view;
    }

}
