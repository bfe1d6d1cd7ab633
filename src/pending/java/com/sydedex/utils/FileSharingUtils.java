/*
 * Builds and shows a bottom-anchored attachment dialog whose grid of options either notifies a
 * caller-supplied listener or launches a single-item picker activity for a result. The constructor
 * stores the host context, the anchor view that places the reveal animation, and whether the
 * keyboard layout variant is used. showSheet inflates the matching layout, configures the window,
 * wires the adapter and the close handlers, then shows the dialog. animateSheet runs a growing
 * circular reveal when the dialog appears and a shrinking one when it is closed. sheetView,
 * bottomSheetDialog and lastClickTime are replaced on each accepted showSheet call.
 */
package com.sydedex.utils;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.R;
import com.sydedex.activity.HippoPaymentActivity;
import com.sydedex.adapter.FuguAttachmentAdapter;
import com.sydedex.constant.FuguAppConstant;
import com.sydedex.utils.filepicker.activity.AudioPickActivity;
import com.sydedex.utils.filepicker.activity.ImagePickActivity;
import com.sydedex.utils.filepicker.activity.NormalFilePickActivity;
import com.sydedex.utils.filepicker.activity.VideoPickActivity;

public class FileSharingUtils implements FuguAppConstant {
    private Context context;
    /**
     * Selects the keyboard layout variant in showSheet and a higher reveal centre when the sheet
     * closes.
     */
    private boolean hasKeyboard;
    private View anchorView;
    private Dialog bottomSheetDialog;
    private View sheetView;
    private boolean enableAttachments;
    /**
     * Elapsed-realtime timestamp of the last accepted showSheet call, used to drop repeated taps
     * within one second; starting at 0 lets the first call through once the device has been up
     * longer than a second.
     */
    private Long lastClickTime = 0L;

    /**
     * Only stores its arguments; context must be an Activity, because the option handlers in
     * showSheet cast it to start pickers for a result.
     */
    public FileSharingUtils(Context context, View anchorView, boolean hasKeyboard, FuguImageUtils fuguImageUtils, boolean enableAttachments) {
        this.context = context;
        this.anchorView = anchorView;
        this.hasKeyboard = hasKeyboard;
        this.enableAttachments = enableAttachments;
    }

    /**
     * Centres the reveal 40 px right of the anchor's middle and 56 px below its bottom edge, then
     * shifts it down 400 px, or up 100 px when closing the keyboard variant. For example, an
     * anchor at x=100, width 60, y=800, height 48 gives x=170 and y=1304 when showing. The radius
     * is the layout's diagonal, so the full circle covers it.
     */
    private void animateSheet(View sheetView, boolean show, Dialog dialog) {
        final LinearLayout dialogLayout = sheetView.findViewById(R.id.dialog);
        Animator anim;
        float finalRadius = (float) Math.hypot(dialogLayout.getWidth(), dialogLayout.getHeight());
        int x, y;
        x = (int) (anchorView.getX() + anchorView.getWidth() / 2);
        y = (int) anchorView.getY() + anchorView.getHeight() + 56;
        if (show) {
            x = x + 40;
            y = y + 400;
            // Grows from radius 0 to the diagonal; the layout is made visible right after the
            // animator is created, so the reveal clips it from the first frame.
            anim = ViewAnimationUtils.createCircularReveal(dialogLayout, x, y, 0, finalRadius);
            dialogLayout.setVisibility(View.VISIBLE);
            anim.setDuration(450);
            anim.start();

        } else {
            if (hasKeyboard) {
                x = x + 40;
                y = y - 100;
                anim = ViewAnimationUtils.createCircularReveal(dialogLayout, x, y, finalRadius, 0);
            } else {
                x = x + 40;
                y = y + 400;
                anim = ViewAnimationUtils.createCircularReveal(dialogLayout, x, y, finalRadius, 0);
            }
            anim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // Hiding only when the shrink finishes keeps the layout from being drawn
                    // unclipped again once the animation ends.
                    dialogLayout.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            anim.setDuration(450);
            anim.start();
        }
    }

    public void showSheet(final FileSharingListner listener) {
        // Example: with the last accepted call at 5000 ms, a tap at 5600 ms gives 600 < 1000 and
        // is ignored, while a tap at 6100 ms proceeds.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        if (hasKeyboard) {
            sheetView = View.inflate(context, R.layout.hippo_bottom_sheet_with_keyboard, null);
        } else {
            sheetView = View.inflate(context, R.layout.hippo_bottom_sheet, null);
        }
        // Stored only after the debounce check passes, so ignored taps do not extend the
        // one-second window.
        lastClickTime = SystemClock.elapsedRealtime();
        int theme = android.R.style.Theme_Translucent_NoTitleBar;
        bottomSheetDialog = new Dialog(context, theme);
        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bottomSheetDialog.setContentView(sheetView);
        Window window = bottomSheetDialog.getWindow();
        // Outside touches are reported, and FLAG_ALT_FOCUSABLE_IM inverts how this focusable
        // window interacts with the input method; no dim is drawn behind the sheet.
        window.setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        int softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        window.setSoftInputMode(softInputMode);
        int width = WindowManager.LayoutParams.MATCH_PARENT;
        int height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setLayout(width, height);
        // Full width, content height and bottom gravity make the dialog sit along the bottom edge
        // like a sheet.
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
        RecyclerView rvAttachment = bottomSheetDialog.findViewById(R.id.rvAttachment);
        View viewBottom = bottomSheetDialog.findViewById(R.id.viewBottom);
        // Options are laid out three per row.
        rvAttachment.setLayoutManager(new GridLayoutManager(context, 3));
        FuguAttachmentAdapter attachmentAdapter = new FuguAttachmentAdapter(context, false, enableAttachments);
        // Each handled type either calls the listener or starts a picker with its own request
        // code, so the host Activity's onActivityResult must tell results apart by 256, 768, 512,
        // 1024 or 1536. Every handled branch dismisses the sheet; any other type does nothing and
        // leaves it open.
        attachmentAdapter.setOnAttachListener(new FuguAttachmentAdapter.OnAttachListener() {
            @Override
            public void onAttach(int type) {
                Intent intent;
                switch (type) {
                    case 514:
                        // This branch starts no activity; the caller acts through
                        // onOptionSelected, and with a null listener the sheet simply closes.
                        if (listener != null) {
                            listener.onOptionSelected();
                        }
                        bottomSheetDialog.dismiss();
                        break;
                    case 515:
                        intent = new Intent(context, ImagePickActivity.class);
                        intent.putExtra("IsNeedCamera", false);
                        intent.putExtra("IsNeedImagePager", true);
                        // MaxNumber 1 is passed to every picker, so each launch requests a single
                        // item.
                        intent.putExtra("MaxNumber", 1);
                        intent.putExtra("isNeedFolderList", false);
                        ((Activity) context).startActivityForResult(intent, 256);
                        bottomSheetDialog.dismiss();
                        break;
                    case 518:
                        intent = new Intent(context, AudioPickActivity.class);
                        intent.putExtra("IsNeedRecorder", false);
                        intent.putExtra("MaxNumber", 1);
                        intent.putExtra("isNeedFolderList", true);
                        ((Activity) context).startActivityForResult(intent, 768);
                        bottomSheetDialog.dismiss();
                        break;
                    case 519:
                        intent = new Intent(context, VideoPickActivity.class);
                        intent.putExtra("IsNeedCamera", false);
                        intent.putExtra("MaxNumber", 1);
                        intent.putExtra("isNeedFolderList", true);
                        ((Activity) context).startActivityForResult(intent, 512);
                        bottomSheetDialog.dismiss();
                        break;
                    case 516:
                        intent = new Intent(context, NormalFilePickActivity.class);
                        intent.putExtra("MaxNumber", 1);
                        intent.putExtra("isNeedFolderList", true);
                        intent.putExtra("Suffix",
                                new String[]{"txt", "xlsx", "xls", "doc", "docX", "ppt", ".pptx", "pdf", "ODT", "apk", "zip", "CSV", "SQL", "PSD"});
                        ((Activity) context).startActivityForResult(intent, 1024);
                        bottomSheetDialog.dismiss();
                        break;
                    case 520:
                        intent = new Intent(context, HippoPaymentActivity.class);
                        ((Activity) context).startActivityForResult(intent, 1536);
                        bottomSheetDialog.dismiss();
                        break;
                }
            }
        });
        rvAttachment.setAdapter(attachmentAdapter);
        // Tapping viewBottom starts the closing reveal and dismisses the dialog in the same call.
        viewBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                animateSheet(sheetView, false, null);
                bottomSheetDialog.dismiss();
            }
        });
        // The opening reveal waits for onShow, so it starts only once the dialog is being shown.
        bottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialog) {
                animateSheet(sheetView, true, null);
            }
        });
        // The back key is consumed here so it runs the closing reveal before dismissal; returning
        // true skips the default cancel, and other keys fall through.
        bottomSheetDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    animateSheet(sheetView, false, bottomSheetDialog);
                    bottomSheetDialog.dismiss();
                    return true;
                }
                return false;
            }
        });
        // The transparent background leaves only the inflated layout visible; a tap outside
        // cancels the dialog through setCanceledOnTouchOutside without running the closing reveal.
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.show();
    }

    /**
     * Callback for the one option that is handled by the caller instead of a picker activity; it
     * is invoked before the sheet is dismissed.
     */
    public interface FileSharingListner {
        void onOptionSelected();
    }
}
