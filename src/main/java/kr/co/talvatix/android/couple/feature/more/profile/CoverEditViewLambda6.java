/*
 * Adapts FolderAdapter's folder-click callback to CoverEditView. It forwards the chosen
 * CBucketInfo unchanged to notifyFolderChanged, so the view learns which folder was picked.
 */
package kr.co.talvatix.android.couple.feature.more.profile;

import kr.co.talvatix.android.couple.feature.home.photo.FolderAdapter;
import kr.co.talvatix.android.couple.feature.uploadphoto.CBucketInfo;

final class CoverEditViewLambda6 implements FolderAdapter.OnFolderClickListener {
   private final CoverEditView view;

   private CoverEditViewLambda6(CoverEditView view) {
      this.view = view;
   }

   public static FolderAdapter.OnFolderClickListener lambdaFactory$(CoverEditView view) {
      return new CoverEditViewLambda6(view);
   }

   @Override
   public void onFolderClick(CBucketInfo bucketInfo) {
      this.view.notifyFolderChanged(bucketInfo);
   }
}
