/*
 * Binds the moment_detail_author layout: a LinearLayout root holding an author name text, a date
 * text and a ProfileImageView. Inflating always goes through bind, which requires all three
 * children and casts the root. It returns a binding whose final fields never change afterward.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.widget.ProfileImageView;

public final class MomentDetailAuthorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ThemeTextView momentAuthorName;

    @NonNull
    public final ThemeTextView momentDate;

    @NonNull
    public final ProfileImageView photoAuthorImg;

    @NonNull
    public static MomentDetailAuthorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentDetailAuthorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so parent only shapes layout parameters. addView attaches it when
        // asked, which needs a non-null parent.
        final View root = inflater.inflate(R.layout.moment_detail_author, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentDetailAuthorBinding bind(@NonNull View rootView) {
        int id;
        // Searches name, then date, then image. A missing date text, for example, breaks out with
        // id at R.id.moment_date, and the image is not searched.
        missingId: {
            id = R.id.moment_author_name;
            ThemeTextView momentAuthorName = ViewBindings.findChildViewById(rootView, id);
            if (momentAuthorName == null) {
                break missingId;
            }

            id = R.id.moment_date;
            ThemeTextView momentDate = ViewBindings.findChildViewById(rootView, id);
            if (momentDate == null) {
                break missingId;
            }

            id = R.id.photo_author_img;
            ProfileImageView photoAuthorImg = ViewBindings.findChildViewById(rootView, id);
            if (photoAuthorImg == null) {
                break missingId;
            }

            // The LinearLayout cast throws ClassCastException for any other root type.
            return new MomentDetailAuthorBinding((LinearLayout) rootView, momentAuthorName,
                    momentDate, photoAuthorImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception names the resource of the ID that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    private MomentDetailAuthorBinding(@NonNull LinearLayout root,
            @NonNull ThemeTextView momentAuthorName, @NonNull ThemeTextView momentDate,
            @NonNull ProfileImageView photoAuthorImg) {
        this.root = root;
        this.momentAuthorName = momentAuthorName;
        this.momentDate = momentDate;
        this.photoAuthorImg = photoAuthorImg;
    }
}
