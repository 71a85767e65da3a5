/*
 * Inflates the fragment_gaokao_car layout and binds this fragment to it with ButterKnife, keeping
 * the returned Unbinder in binding; it has no data or logic of its own.
 */
package com.vallero.jjzx.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.vallero.jjzx.R;

public class FragmentGaokaoZx extends Fragment {
    Unbinder binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gaokao_car, container, false);
        binding = ButterKnife.bind(this, view);
        return view;
    }
}
