/*
 * Base fragment for the multimedia detail lists. It owns selection mode and the actions run on
 * selected items. Subclasses supply their checked rows as CheckedItem values and their file types.
 * Entering or leaving selection mode rewires the toolbar up button and rebuilds the options menu,
 * which inflates either the edit action or the delete and overflow actions. Delete asks for
 * confirmation, then removes the messages through the TCP message handler. Share sends content
 * URIs in an ACTION_SEND_MULTIPLE intent. Download copies each item to the save directory on a
 * background task and offers to retry whatever is left.
 */
package kr.co.talvatix.android.couple.feature.chat.multimedia;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.handler.CoupleTcpFuture;
import kr.co.talvatix.android.couple.core.handler.CoupleTcpHandler;
import kr.co.talvatix.android.couple.core.handler.CoupleTcpHandlerMessage;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;
import kr.co.talvatix.android.couple.utils.CoupleFileUtils;
import kr.co.talvatix.android.couple.utils.ResourceDownloader;
import kr.co.talvatix.android.couple.widget.CircularProgressLayout;
import kr.co.talvatix.android.couple.widget.CoupleAlertDialog;
import kr.co.talvatix.android.couple.widget.CoupleProgressDialog;
import kr.co.talvatix.android.libs.AsyncTaskCompat;
import kr.co.talvatix.android.libs.ContentResolvers;
import kr.co.talvatix.android.libs.FileUtils;
import kr.co.talvatix.android.libs.ImageUtils;
import kr.co.talvatix.android.libs.OSVersion;
import kr.co.talvatix.android.libs.cache.CacheUtils;
import kr.co.talvatix.between.api.model.attachment.file.CFileType;
import kr.co.talvatix.concurrent.CompleteCallback;

public abstract class MultimediaContextMenuFragment extends AbstractCoupleFragment {

    /**
     * Set by enterSelectionMode and cleared by exitSelectionMode or a successful delete. It
     * decides which menu onCreateOptionsMenu inflates.
     */
    private boolean selectionMode;
    /**
     * Used only to refresh the subclass's file types after a successful delete.
     */
    private MultimediaController controller;

    /**
     * Subclasses own the list and its checked state. This class only reads them while building
     * menus and running actions.
     */
    public abstract int getCheckedCount();
    public abstract List<CheckedItem> getCheckedItems();
    public abstract CFileType[] getFileTypes();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller = new MultimediaController(context);
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Selection mode does not survive leaving the foreground.
        if (selectionMode) {
            exitSelectionMode();
        }
    }

    @Override
    public boolean handleBackPress() {
        // Leaves selection mode, but still passes the back press on to the parent handler.
        if (selectionMode) {
            exitSelectionMode();
        }
        return super.handleBackPress();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);

        // Read when the menu is built. The delete handler below works from this list as it was at
        // that moment.
        final List<CheckedItem> checkedItems = getCheckedItems();

        if (selectionMode) {
            menuInflater.inflate(2131820558, menu);

            MenuItem menuItem;

            menuItem = menu.findItem(R.id.couple_multimedia_detail_actionbar_delete);
            MenuItemCompat.getActionView(menuItem).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // IDs are taken now, before exitSelectionMode below clears the subclass's
                    // choices.
                    final List<String> messageIDs = Lists.newArrayList();
                    for (CheckedItem item : checkedItems) {
                        messageIDs.add(item.id);
                    }

                    CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(context);
                    builder.setTitle(2131231404)
                            .setMessage(2131231403)
                            .setNegativeButton(2131231013, null)
                            .setPositiveButton(2131231020, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    deleteItems(messageIDs);
                                }
                            });
                    builder.show();

                    // Selection mode ends as soon as the dialog opens, whether the user confirms
                    // or cancels. The confirm handler still deletes the ids captured above.
                    exitSelectionMode();

                    refreshOptionsMenu();
                }
            });

            menuItem = menu.findItem(R.id.couple_multimedia_detail_actionbar_overflow);
            MenuItemCompat.getActionView(menuItem).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showOverflowMenu(v);
                }
            });
        }

        // Only one of the two menus is ever inflated, chosen by selectionMode.
        if (!selectionMode) {
            menuInflater.inflate(2131820560, menu);

            MenuItem menuItem = menu.findItem(R.id.couple_multimedia_detail_menu_edit);
            MenuItemCompat.getActionView(menuItem).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    enterSelectionMode();
                    updateTitle();
                }
            });
        }
    }

    /**
     * Popup holding the download and share entries, anchored to the overflow button. Unlike
     * delete, it reads the checked items when an entry is picked. Both entries then leave
     * selection mode, and other ids return false.
     */
    public void showOverflowMenu(View anchorView) {
        PopupMenu popupMenu = new PopupMenu(context, anchorView);

        MenuInflater menuInflater = popupMenu.getMenuInflater();
        menuInflater.inflate(2131820559, popupMenu.getMenu());

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                boolean handled = true;
                List<CheckedItem> checkedItems = getCheckedItems();

                switch (item.getItemId()) {
                    case R.id.couple_multimedia_detail_overflow_download:
                        downloadItems(context, checkedItems);
                        exitSelectionMode();
                        break;
                    case R.id.couple_multimedia_detail_overflow_share:
                        shareItems(checkedItems);
                        exitSelectionMode();
                        break;
                    default:
                        handled = false;
                }

                return handled;
            }
        });

        popupMenu.show();
    }

    public boolean isSelectionMode() {
        return selectionMode;
    }

    /**
     * Shows a progress dialog and asks the injected TCP message handler to remove the ids, with
     * errors routed to the default exception handler. On success it refreshes the subclass's file
     * types, marks the dialog successful and clears selectionMode. On failure it only marks the
     * dialog failed.
     */
    private void deleteItems(final List<String> messageIDs) {
        final CoupleProgressDialog progressDialog = new CoupleProgressDialog(context);
        progressDialog.show();

        CoupleTcpHandlerMessage messageHandler = Injector.getGraph().get(CoupleTcpHandlerMessage.class);

        CoupleTcpFuture future = messageHandler.removeMessages(messageIDs);
        future.withExceptionHandler(context, CoupleTcpHandler.DEFAULT_EXCEPTION_HANDLER);
        future.addCompleteCallback(new CompleteCallback<CoupleTcpHandler.CoupleAsyncTcpResponse>() {
            @Override
            public void onComplete(CoupleTcpHandler.CoupleAsyncTcpResponse coupleAsyncTcpResponse) {
                if (coupleAsyncTcpResponse.isSuccess()) {
                    controller.refresh(getFileTypes());
                    progressDialog.success();
                    selectionMode = false;
                } else {
                    progressDialog.fail();
                }
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void shareItems(List<CheckedItem> checkedItems) {
        // A set, so mixed selections give each broad MIME type only once. A single type is used
        // as is; more than one falls back to the wildcard type.
        Set<String> mimeTypes = Sets.a();
        ArrayList<Uri> uriList = Lists.newArrayList();

        for (CheckedItem item : checkedItems) {
            if (CFileType.FT_IMAGE == item.fileType || CFileType.FT_VOUCHER == item.fileType) {
                mimeTypes.add("image/*");
            } else if (CFileType.FT_AUDIO == item.fileType) {
                mimeTypes.add("audio/*");
            } else if (CFileType.FT_VIDEO == item.fileType) {
                mimeTypes.add("video/*");
            } else {
                mimeTypes.add("*/*");
            }

            // Each item becomes a content URI under the app's authority with path segments 0 and
            // the item's source, so the receiving app reads it through the provider.
            Uri uri = new Uri.Builder()
                    .scheme("content")
                    .authority("kr.co.talvatix.android.couple.content")
                    .appendPath(String.valueOf(0))
                    .appendPath(item.source)
                    .build();
            uriList.add(uri);
        }

        String combinedMimeTypes = mimeTypes.size() == 1 ? mimeTypes.iterator().next() : "*/*";
        Intent intent = new Intent();
        intent.setType(combinedMimeTypes);
        // Grants the receiving app read access to the content URIs.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList);

        // From Jelly Bean the URIs also go into ClipData, whose URIs the read grant covers. The
        // first URI creates it with an empty label, and each later one is added as an item.
        if (OSVersion.hasJellyBean()) {
            ClipData clipData = null;
            for (Uri uri : uriList) {
                if (clipData == null) {
                    clipData = ClipData.newRawUri("", uri);
                } else {
                    clipData.addItem(new ClipData.Item(uri));
                }
            }

            intent.setClipData(clipData);
        }

        startActivity(intent);
    }

    /**
     * The list is wrapped in an array for the varargs task call. copyItems reads only its first
     * element.
     */
    private static void downloadItems(Context context, List<CheckedItem> checkedItems) {
        new DownloadTask(context).executeCompat(new List[]{checkedItems});
    }

    /**
     * Background copy of selected items into the save directory, behind a progress dialog with a
     * cancel button. The given list is changed in place, with each copied item removed, so
     * whatever remains at the end is the failed or untried items.
     */
    private static class DownloadTask extends AsyncTaskCompat {
        private final Context context;
        private CoupleAlertDialog progressDialog;
        private CircularProgressLayout progressView;

        public DownloadTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressView = new CircularProgressLayout(context);

            CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(context);
            builder.setView(progressView);
            builder.setNeutralButton(2131231005, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // cancel(false) does not interrupt the item being copied. The loop sees the
                    // cancellation before starting the next one.
                    DownloadTask.this.cancel(false);
                    Toast.makeText(context, 2131231405, Toast.LENGTH_SHORT).show();
                }
            });

            progressDialog = builder.create();
            progressDialog.show();
        }

        @Override
        protected Object doInBackground(Object[] params) {
            return copyItems((List<CheckedItem>[])params);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        /**
         * Updates progress before each item: the third of four shows 3/4 = 0.75. An item is
         * removed only once its downloaded file exists and copying finished. A null download, a
         * missing file or a copy exception stops the loop and leaves that item and all later ones
         * in the list. Cancellation returns null instead of the list.
         */
        protected List<CheckedItem> copyItems(List<CheckedItem>... lists) {
            List<CheckedItem> failedItems = lists[0];

            int index = 0;
            int total = failedItems.size();
            Iterator<CheckedItem> iterator = failedItems.iterator();

            while (iterator.hasNext()) {
                if (isCancelled()) {
                    failedItems = null;
                    break;
                }

                index++;
                progressView.setProgress((float)index / (float)total);

                CheckedItem item = iterator.next();

                // The prefix, together with the source's extension, builds the generated file name
                // in the save directory.
                String filePrefix;
                if (CFileType.FT_IMAGE == item.fileType || CFileType.FT_VOUCHER == item.fileType) {
                    filePrefix = "IMG";
                } else if (CFileType.FT_AUDIO == item.fileType) {
                    filePrefix = "SND";
                } else if (CFileType.FT_VIDEO == item.fileType) {
                    filePrefix = "VID";
                } else {
                    filePrefix = "FILE";
                }

                // Downloads into the app cache directory first. The target file is only named here
                // and is written only by the copy below.
                File internalFile = ResourceDownloader.download(item.source, CacheUtils.getCacheDir(context, ""));
                File externalFile = new File(CoupleFileUtils.SAVE_DIRECTORY, CoupleFileUtils.createFileName(filePrefix, FileUtils.getExtension(item.source)));
                if (internalFile == null) {
                    break;
                }

                try {
                    if (internalFile.exists()) {
                        FileUtils.copyFile(externalFile, internalFile);

                        // Images and vouchers also get EXIF attributes copied between the two
                        // files and are added to the media store with the current time. Videos are
                        // added as videos, and audio is only copied.
                        if (CFileType.FT_IMAGE == item.fileType || CFileType.FT_VOUCHER == item.fileType) {
                            ImageUtils.copyExifAttributes(externalFile, internalFile);
                            ContentResolvers.insertImage(context.getContentResolver(), externalFile, System.currentTimeMillis());
                        }

                        if (CFileType.FT_VIDEO == item.fileType) {
                            ContentResolvers.insertVideo(context.getContentResolver(), externalFile);
                        }

                        iterator.remove();
                        continue;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Reached when the downloaded file is missing or the copy threw. That item and the
                // rest stay in the returned list.
                break;
            }

            return failedItems;
        }

        @Override
        protected void onPostExecute(Object failed) {
            showResult((List<CheckedItem>) failed);
        }

        /**
         * Dismisses the progress dialog. A non-empty remainder offers a retry that runs a new task
         * on just those items; an empty one shows a success toast.
         */
        protected void showResult(final List<CheckedItem> failedItems) {
            super.onPostExecute(failedItems);
            progressDialog.dismiss();

            if (failedItems.size() > 0) {
                CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(context);
                builder.setTitle(2131231407)
                       .setMessage(2131231406)
                       .setNegativeButton(2131231013, null)
                       .setPositiveButton(2131231020, new DialogInterface.OnClickListener() {
                           @Override
                           public void onClick(DialogInterface dialog, int which) {
                               downloadItems(context, failedItems);
                           }
                       });
                builder.show();
            } else {
                Toast.makeText(context, context.getString(2131231408), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Points the toolbar up button at exitSelectionMode instead of navigation, then rebuilds the
     * menu so the selection actions appear. Subclass overrides add the list's choice-mode switch.
     */
    public void enterSelectionMode() {
        selectionMode = true;

        ThemeToolbarContent contentView = (ThemeToolbarContent)getActivity().findViewById(R.id.couple_view_content_toolbar);
        contentView.getUpButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitSelectionMode();
            }
        });

        refreshOptionsMenu();
    }

    /**
     * Replaces the checked-count title set by updateTitle with the fixed title, restores up
     * navigation, and rebuilds the menu back to the edit action.
     */
    public void exitSelectionMode() {
        selectionMode = false;

        getToolbar().setTitleRes(2131231402);

        ThemeToolbarContent contentView = (ThemeToolbarContent)getActivity().findViewById(R.id.couple_view_content_toolbar);
        contentView.getUpButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateUp();
            }
        });

        refreshOptionsMenu();
    }

    /**
     * The plural form is chosen from the checked count, which also fills the placeholder as text.
     */
    public void updateTitle() {
        int checkedCount = getCheckedCount();

        String titleText = context.getResources().getQuantityString(2131689476, checkedCount, String.valueOf(checkedCount));

        getToolbar().setTitle(titleText);
    }

    /**
     * Values taken from one selected row. The id is used by delete, the source by share and
     * download, and the file type picks the MIME type and file name prefix.
     */
    public static class CheckedItem {

        private final String id;
        private final String source;
        private final CFileType fileType;

        public CheckedItem(String id, String source, CFileType fileType) {
            this.id = id;
            this.source = source;
            this.fileType = fileType;
        }
    }

}
