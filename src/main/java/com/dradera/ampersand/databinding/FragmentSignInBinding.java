/*
 * Holds typed references to the sign-in screen's views. The two inflate overloads build
 * R.layout.fragment_sign_in and hand the inflated root to bind. bind looks up ten child views by
 * ID and passes them, with the root, to the private constructor. The root must be a FrameLayout
 * and all ten children must be present, or bind throws before any instance exists. After that the
 * binding does no further lookups: callers read its public fields directly and use getRoot() as
 * the screen's view.
 */
package com.dradera.ampersand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradera.ampersand.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentSignInBinding implements ViewBinding
{
    /**
     * The layout root that bind received. It stays private and is reached through getRoot, which
     * returns it typed as FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * This field and the nine after it are final and are set once in the constructor from bind's
     * lookups, so they never change for the life of the binding.
     */
    @NonNull
    public final MaterialTextView btnLogin;

    @NonNull
    public final MaterialTextView btnMoreInfo;

    @NonNull
    public final MaterialTextView btnSignUp;

    @NonNull
    public final CardView cardEmail;

    @NonNull
    public final CardView cardPassword;

    @NonNull
    public final EditText inputEmail;

    @NonNull
    public final EditText inputPassword;

    @NonNull
    public final MaterialTextView tvEmail;

    @NonNull
    public final MaterialTextView tvHeading;

    @NonNull
    public final MaterialTextView tvPassword;

    /**
     * Private, so every instance comes from bind, which reaches this call only after all ten
     * lookups returned non-null. The constructor just stores the references.
     */
    private
    FragmentSignInBinding(@NonNull FrameLayout rootView,
                          @NonNull MaterialTextView btnLogin,
                          @NonNull MaterialTextView btnMoreInfo,
                          @NonNull MaterialTextView btnSignUp,
                          @NonNull CardView cardEmail,
                          @NonNull CardView cardPassword,
                          @NonNull EditText inputEmail,
                          @NonNull EditText inputPassword,
                          @NonNull MaterialTextView tvEmail,
                          @NonNull MaterialTextView tvHeading,
                          @NonNull MaterialTextView tvPassword)
    {
        this.rootView = rootView;

        this.btnLogin = btnLogin;

        this.btnMoreInfo = btnMoreInfo;

        this.btnSignUp = btnSignUp;

        this.cardEmail = cardEmail;

        this.cardPassword = cardPassword;

        this.inputEmail = inputEmail;

        this.inputPassword = inputPassword;

        this.tvEmail = tvEmail;

        this.tvHeading = tvHeading;

        this.tvPassword = tvPassword;
    }

    /**
     * Returns the same object bind was given, already cast to FrameLayout during construction.
     */
    @Override
    @NonNull
    public FrameLayout
    getRoot()
    {
        return rootView;
    }

    /**
     * Calls the full overload with a null parent and no attachment. A null parent means the root's
     * own layout attributes have no container to produce layout params from.
     */
    @NonNull
    public static FragmentSignInBinding
    inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to LayoutInflater makes it return the new layout root rather than parent, and
     * that root is what bind must search. A non-null parent still supplies layout params for the
     * root.
     */
    @NonNull
    public static FragmentSignInBinding
    inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);

        // Attaching after inflation keeps bind working on the layout root. With attachToParent
        // true, parent must be non-null, because addView is called on it.
        if (attachToParent)
            parent.addView(root);

        return bind(root);
    }

    @NonNull
    public static FragmentSignInBinding bind(@NonNull View rootView)
    {
        // Look up each required child; the first one missing is reported by its ID.
        int id;
        // The labeled block lets a failed lookup skip the constructor call and fall through to the
        // error path, with id still holding the last ID tried. Example: if btnLogin and
        // btnMoreInfo are found but btnSignUp is not, the break leaves id = R.id.btnSignUp and the
        // seven later lookups never run.
        missingId:
            {
               id = R.id.btnLogin;
               MaterialTextView btnLogin = ViewBindings.findChildViewById(rootView, id);

               if (btnLogin == null)
                  break missingId;

               id = R.id.btnMoreInfo;
               MaterialTextView btnMoreInfo = ViewBindings.findChildViewById(rootView, id);

               if (btnMoreInfo == null)
                  break missingId;

               id = R.id.btnSignUp;
               MaterialTextView btnSignUp = ViewBindings.findChildViewById(rootView, id);

               if (btnSignUp == null)
                  break missingId;

               id = R.id.cardEmail;
               CardView cardEmail = ViewBindings.findChildViewById(rootView, id);

               if (cardEmail == null)
                  break missingId;

               id = R.id.cardPassword;
               CardView cardPassword = ViewBindings.findChildViewById(rootView, id);

               if (cardPassword == null)
                  break missingId;

               id = R.id.inputEmail;
               EditText inputEmail = ViewBindings.findChildViewById(rootView, id);

               if (inputEmail == null)
                  break missingId;

               id = R.id.inputPassword;
               EditText inputPassword = ViewBindings.findChildViewById(rootView, id);

               if (inputPassword == null)
                  break missingId;

               id = R.id.tvEmail;
               MaterialTextView tvEmail = ViewBindings.findChildViewById(rootView, id);

               if (tvEmail == null)
                  break missingId;

               id = R.id.tvHeading;
               MaterialTextView tvHeading = ViewBindings.findChildViewById(rootView, id);

               if (tvHeading == null)
                  break missingId;

               id = R.id.tvPassword;
               MaterialTextView tvPassword = ViewBindings.findChildViewById(rootView, id);

               if (tvPassword == null)
                  break missingId;

               // This cast throws ClassCastException if the root view is not a FrameLayout. It
               // runs only after all ten children were found.
               return new FragmentSignInBinding ((FrameLayout) rootView,
                                                 btnLogin,
                                                 btnMoreInfo,
                                                 btnSignUp,
                                                 cardEmail,
                                                 cardPassword,
                                                 inputEmail,
                                                 inputPassword,
                                                 tvEmail,
                                                 tvHeading,
                                                 tvPassword);
            }

        // Code reaches this line only through a break. getResourceName turns the integer in id
        // into a readable name of the form package:type/entry, for example one ending in
        // id/btnSignUp.
        String missingId = rootView.getResources().getResourceName(id);

        // A missing view raises NullPointerException instead of returning null, so callers never
        // get a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
