/*
 * Holds direct references to a ConstraintLayout root and its two text views from
 * item_my_game_role. inflate builds the view tree and optionally attaches it, then calls bind.
 * bind looks up both children by id and fails fast, naming the missing resource, if either is
 * absent.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yuewan.sfgdt01.R;

public final class ItemMyGameRoleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final TextView nameView;

    public ItemMyGameRoleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView descriptionView, @NonNull TextView nameView) {
        this.rootView = rootView;
        this.descriptionView = descriptionView;
        this.nameView = nameView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyGameRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent still supplies layout parameters. The attach is
        // done by addView below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_my_game_role, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyGameRoleBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block while id still holds the id that was
        // not found, and the message below reports that id.
        missingId: {
            id = R.id.tv_description;
            TextView descriptionView = rootView.findViewById(id);
            if (descriptionView == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView nameView = rootView.findViewById(id);
            if (nameView == null) {
                break missingId;
            }

            // Casts the root, so a layout whose root is not a ConstraintLayout fails here with a
            // ClassCastException.
            return new ItemMyGameRoleBinding((ConstraintLayout) rootView, descriptionView, nameView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
