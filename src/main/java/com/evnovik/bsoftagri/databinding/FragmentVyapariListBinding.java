/*
 * Gives typed access to the views of the fragment_vyapari_list layout: two EditTexts, a
 * ProgressBar, a RecyclerView and an error TextView under a RelativeLayout root. Both inflate
 * overloads end in bind, which resolves each view by id in a fixed order. It then either builds
 * the binding or throws a NullPointerException naming the first id it could not find.
 */
package com.evnovik.bsoftagri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnovik.bsoftagri.R;

public final class FragmentVyapariListBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot, whose return type is narrowed from
     * View to RelativeLayout so no cast is needed.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final EditText etYard;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvError;

    private FragmentVyapariListBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
            @NonNull EditText etYard, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvError) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.etYard = etYard;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.tvError = tvError;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVyapariListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVyapariListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes parent only a source of layout parameters, so the inflater returns
        // the layout root that bind needs. Attaching happens below instead, and a true flag with a
        // null parent fails there, so attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_vyapari_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVyapariListBinding bind(@NonNull View rootView) {
        // Every lookup jumps out to the error path on the first missing view.
        int id;
        missingId: {
            // id is assigned before each lookup so that a break leaves it holding the id that
            // failed. For example, if etSearch is found but etYard is not, the message reports
            // etYard.
            id = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.etYard;
            EditText etYard = ViewBindings.findChildViewById(rootView, id);
            if (etYard == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvError;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; a layout root that is not a
            // RelativeLayout throws ClassCastException here.
            return new FragmentVyapariListBinding((RelativeLayout) rootView, etSearch, etYard,
                    progressBar, recyclerView, tvError);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
