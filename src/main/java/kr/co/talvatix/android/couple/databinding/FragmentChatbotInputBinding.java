/*
 * Binds the chatbot input layout: a ConstraintLayout root and twelve child views, among them two
 * EditTexts, a RecyclerView, several labels and icons, and nested layout containers. inflate
 * creates the root under an optional parent and passes it to bind. bind casts the root and
 * resolves the twelve children by id in a fixed order. The first id that cannot be found stops the
 * lookups and is reported in a NullPointerException; otherwise every field is set once through the
 * private constructor.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;

public final class FragmentChatbotInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView: the root ConstraintLayout itself, exposed under the root's id name and not
   * looked up.
   */
  @NonNull
  public final ConstraintLayout bottomInput;

  @NonNull
  public final ConstraintLayout clInputEmpty;

  @NonNull
  public final ConstraintLayout clInputKeyboard;

  /**
   * editInputText and etEmpty are two separate text fields, each resolved by its own id, so text
   * typed into one is not seen through the other.
   */
  @NonNull
  public final EditText editInputText;

  @NonNull
  public final EditText etEmpty;

  @NonNull
  public final ImageView ivCloseEmptyInput;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout llEmptyInput;

  /**
   * Only the view reference is bound here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvSkillList;

  @NonNull
  public final TextView tvEmptySend;

  @NonNull
  public final TextView tvPostfix;

  @NonNull
  public final TextView tvPrefix;

  @NonNull
  public final TextView tvSend;

  private FragmentChatbotInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomInput, @NonNull ConstraintLayout clInputEmpty,
      @NonNull ConstraintLayout clInputKeyboard, @NonNull EditText editInputText,
      @NonNull EditText etEmpty, @NonNull ImageView ivCloseEmptyInput, @NonNull ImageView ivMenu,
      @NonNull LinearLayout llEmptyInput, @NonNull RecyclerView rvSkillList,
      @NonNull TextView tvEmptySend, @NonNull TextView tvPostfix, @NonNull TextView tvPrefix,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.bottomInput = bottomInput;
    this.clInputEmpty = clInputEmpty;
    this.clInputKeyboard = clInputKeyboard;
    this.editInputText = editInputText;
    this.etEmpty = etEmpty;
    this.ivCloseEmptyInput = ivCloseEmptyInput;
    this.ivMenu = ivMenu;
    this.llEmptyInput = llEmptyInput;
    this.rvSkillList = rvSkillList;
    this.tvEmptySend = tvEmptySend;
    this.tvPostfix = tvPostfix;
    this.tvPrefix = tvPrefix;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatbotInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent there are no layout params from a container and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatbotInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent while leaving the root detached until addView.
    View root = inflater.inflate(R.layout.fragment_chatbot_input, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatbotInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast assumes the root is a ConstraintLayout; a different root type throws
      // ClassCastException before any id is checked.
      ConstraintLayout bottomInput = (ConstraintLayout) rootView;

      // Lookups run in the same order as the constructor parameters. If both cl_input_empty and
      // tv_send were absent, only cl_input_empty would be reported, because the first break ends
      // the block.
      id = R.id.cl_input_empty;
      ConstraintLayout clInputEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clInputEmpty == null) {
        break missingId;
      }

      id = R.id.cl_input_keyboard;
      ConstraintLayout clInputKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (clInputKeyboard == null) {
        break missingId;
      }

      id = R.id.edit_input_text;
      EditText editInputText = ViewBindings.findChildViewById(rootView, id);
      if (editInputText == null) {
        break missingId;
      }

      id = R.id.et_empty;
      EditText etEmpty = ViewBindings.findChildViewById(rootView, id);
      if (etEmpty == null) {
        break missingId;
      }

      id = R.id.iv_close_empty_input;
      ImageView ivCloseEmptyInput = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseEmptyInput == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ll_empty_input;
      LinearLayout llEmptyInput = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyInput == null) {
        break missingId;
      }

      id = R.id.rv_skill_list;
      RecyclerView rvSkillList = ViewBindings.findChildViewById(rootView, id);
      if (rvSkillList == null) {
        break missingId;
      }

      id = R.id.tv_empty_send;
      TextView tvEmptySend = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySend == null) {
        break missingId;
      }

      id = R.id.tv_postfix;
      TextView tvPostfix = ViewBindings.findChildViewById(rootView, id);
      if (tvPostfix == null) {
        break missingId;
      }

      id = R.id.tv_prefix;
      TextView tvPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvPrefix == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed, so every @NonNull field holds a real view;
      // rootView and bottomInput both receive the same root object.
      return new FragmentChatbotInputBinding((ConstraintLayout) rootView, bottomInput, clInputEmpty,
          clInputKeyboard, editInputText, etEmpty, ivCloseEmptyInput, ivMenu, llEmptyInput,
          rvSkillList, tvEmptySend, tvPostfix, tvPrefix, tvSend);
    }
    // id still holds the failing lookup, and getResourceName maps it to a name ending in, for
    // example, id/tv_send for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
