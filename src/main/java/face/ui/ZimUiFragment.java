/*
 * Drives a face-scan screen as an Android Fragment: it inflates one layout, keeps it in rootView
 * across view recreations, and changes its child views as camera, verification, countdown, retry
 * and colour callbacks arrive. Every child lookup goes through findChildView, so those calls need
 * onCreateView to have inflated rootView first. Static styling from UiStyle and the optional
 * ZimConfig.current.uiCustomListener can override the title, the close image and position, the
 * progress colour and the alert texts. A close-button click goes to closeCallBack, and alert
 * buttons go to the callback given to each onMessageBoxShow call.
 */
package face.ui;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.face.api.IZimFragment;
import com.alipay.face.api.IZimFragmentCallBack;
import com.alipay.face.api.ZIMUICustomListener;
import com.alipay.face.log.RecordLevel;
import com.alipay.face.log.RecordService;
import com.alipay.face.ui.overlay.CommAlertOverlay;
import com.alipay.face.ui.widget.CircleHoleView;
import com.alipay.face.ui.widget.RoundProgressBar;

import zimconfig.ZimConfig;
import zimres.DimenRes;
import zimres.LayoutRes;
import zimres.ViewId;
import zimstyle.UiStyle;

public class ZimUiFragment extends Fragment implements IZimFragment {
    /**
     * Inflated at most once and reused on each later onCreateView; stays null if inflation throws.
     */
    public View rootView;
    /**
     * Read when the click happens, not when the listener is attached, so a callback set after
     * setupCloseButton still receives clicks.
     */
    public IZimFragment.ICloseCallBack closeCallBack;

    /**
     * Returns null when the layout lacks the id, which is why most callers null-check; a null
     * rootView makes this throw instead.
     */
    public View findChildView(int viewId) {
        return this.rootView.findViewById(viewId);
    }

    /**
     * The typed getters below cast without checking, so the layout must hold the matching widget
     * type under each id or a ClassCastException follows.
     */
    public CommAlertOverlay getAlertOverlay() {
        return (CommAlertOverlay) this.findChildView(ViewId.alertOverlay);
    }

    public View getCloseButton() {
        return this.findChildView(ViewId.closeButton);
    }

    public TextView getMessageText() {
        return (TextView) this.findChildView(ViewId.messageText);
    }

    public RoundProgressBar getProgressBar() {
        return (RoundProgressBar) this.findChildView(ViewId.progressBar);
    }

    /**
     * onCreateView inflates whatever this returns, so overriding it swaps the whole layout while
     * keeping the same view ids.
     */
    public int getLayoutResId() {
        return LayoutRes.zimFragmentLayout;
    }

    public TextView getTitleText() {
        return (TextView) this.findChildView(ViewId.titleText);
    }

    @Override
    public FrameLayout getCameraContainer() {
        return (FrameLayout) this.findChildView(ViewId.cameraContainer);
    }

    @Override
    public FrameLayout getPhotinusContainer() {
        return (FrameLayout) this.findChildView(ViewId.photinusContainer);
    }

    /**
     * Customisation sits inside a try that swallows every Exception, so a bad layout-param cast or
     * resource id still leaves the click listener installed below.
     */
    public void setupCloseButton() {
        View closeBtn = this.getCloseButton();
        try {
            ZIMUICustomListener uiCustomListener = ZimConfig.current.uiCustomListener;
            if(uiCustomListener != null) {
                // The button moves to the right only when the listener says the close image is not
                // on the left; otherwise the layout's own gravity stays.
                if(closeBtn != null && !uiCustomListener.onIsPageScanCloseImageLeft()) {
                    FrameLayout.LayoutParams lay = (FrameLayout.LayoutParams) closeBtn.getLayoutParams();
                    // The cast requires the close button's parent to be a FrameLayout.
                    lay.gravity = Gravity.RIGHT;
                    closeBtn.setLayoutParams(lay);
                }

                View closeImg = this.findChildView(ViewId.closeImage);
                int closeId = uiCustomListener.onPageScanCloseImage();
                // Only a positive resource id is applied, so a listener returning 0 keeps the
                // layout's default image.
                if(closeImg != null && closeId > 0) {
                    // An ImageView gets the id as its image; any other view gets it as its
                    // background.
                    if(closeImg instanceof ImageView) {
                        ((ImageView) closeImg).setImageResource(closeId);
                    }
                    else {
                        closeImg.setBackgroundResource(closeId);
                    }
                }
            }
        }
        catch(Exception e) {
        }

        if(closeBtn != null) {
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copied to a local so the null check and the call use the same reference.
                    IZimFragment.ICloseCallBack callBack = closeCallBack;
                    if(callBack != null) {
                        callBack.onClose();
                    }
                }
            });
        }
    }

    @Override
    public boolean hasShowMessageBox() {
        // Only VISIBLE counts as shown; INVISIBLE and GONE both report false.
        View view = this.getAlertOverlay();
        if(view != null && view.getVisibility() == View.VISIBLE) {
            return true;
        }

        return false;
    }

    @Override
    public void hideMessageBox() {
        View messageBox = this.getAlertOverlay();
        if(messageBox != null && messageBox.getVisibility() == View.VISIBLE) {
            messageBox.setVisibility(View.GONE);
        }
    }

    /**
     * A non-empty UiStyle.titleText is set here and also stops onFaceTipsUpdateFace from replacing
     * the title later.
     */
    public void initView() {
        if(!TextUtils.isEmpty(UiStyle.titleText)) {
            TextView titleText = this.getTitleText();
            if(titleText != null) {
                titleText.setTextSize(this.getResources().getDimension(DimenRes.titleTextSize));
                titleText.setText(UiStyle.titleText);
            }
        }

        // Zeroes the progress ring before the close button is wired, so the screen starts with no
        // progress shown.
        this.resetProgress(true);
        this.setupCloseButton();
    }

    @Override
    public boolean isActive() {
        return this.isAdded();
    }

    // Sizes the overlay from the available height, keeping the camera aspect ratio.
    public void layoutLandscape(double screenWidth, double screenHeight) {
        View cameraSurfaceFrame = this.findChildView(ViewId.cameraSurfaceFrame);
        if(cameraSurfaceFrame != null) {
            // Worked example: frame height 1000 and inset 100 give overlay height (900*0.66)=594;
            // with screenWidth 1280 and screenHeight 720 the width is 594/720*1280=1056.
            int height = cameraSurfaceFrame.getHeight();
            double lw = this.getResources().getDimension(DimenRes.landscapeVerticalInset);
            // Neither the frame nor its params are null-checked, so the layout must contain this
            // frame.
            View photinusOvlFrame = (FrameLayout) this.findChildView(ViewId.photinusOverlayFrame);
            ViewGroup.LayoutParams lp = photinusOvlFrame.getLayoutParams();
            lp.height = (int) ((height - lw) * 0.66f);
            lp.width = (int) (lp.height / (screenHeight * 1) * screenWidth);
            photinusOvlFrame.setLayoutParams(lp);
            CircleHoleView photinusHoleView = (CircleHoleView) this.findChildView(ViewId.circleHoleView);
            if(photinusHoleView != null) {
                ViewGroup.LayoutParams hlp = photinusHoleView.getLayoutParams();
                hlp.width = lp.width;
                hlp.height = lp.height;
                photinusHoleView.setLayoutParams(hlp);
                // Both fields receive the overlay height, and invalidate makes the hole redraw at
                // the new size.
                photinusHoleView.g = photinusHoleView.f = lp.height;
                photinusHoleView.invalidate();
            }

            View messageText = this.getMessageText();
            if(messageText != null) {
                ViewGroup.LayoutParams mhp = messageText.getLayoutParams();
                // In landscape the message width follows the overlay height, not its width.
                mhp.width = lp.height;
                messageText.setLayoutParams(mhp);
            }

            View rpb = this.getProgressBar();
            if(rpb != null) {
                ViewGroup.LayoutParams rpbp = rpb.getLayoutParams();
                // Square progress ring whose side equals the overlay height.
                rpbp.height = lp.height;
                rpbp.width = lp.height;
                rpb.setLayoutParams(rpbp);
            }
        }
    }

    // Sizes the overlay from the width, capped at a 1.8 height/width ratio, keeping the camera aspect ratio.
    public void layoutPortrait(double screenWidth, double screenHeight) {
        View cameraSurfaceFrame = this.findChildView(ViewId.cameraSurfaceFrame);
        if(cameraSurfaceFrame != null) {
            int width = cameraSurfaceFrame.getWidth();
            int height = cameraSurfaceFrame.getHeight();
            // Frames shorter than a 1.8 height/width ratio get a narrower effective width; taller
            // frames keep their full width. Example: 1080x1500 has ratio 1.39, so width becomes
            // 1500/1.8=833.
            if(((float) height) / ((float) width) < 1.8f) {
                width = (int) (height / 1.8f);
            }

            View photinusOvlFrame = (FrameLayout) this.findChildView(ViewId.photinusOverlayFrame);
            ViewGroup.LayoutParams lp = photinusOvlFrame.getLayoutParams();
            // Continuing the example: 0.66*833 gives 549, and with screenWidth 720 and
            // screenHeight 1280 the height below is 549/720*1280=976.
            lp.width = (int) ((double) 0.66f * width);
            lp.height = ((int) (lp.width / (screenWidth * 1) * screenHeight));
            photinusOvlFrame.setLayoutParams(lp);
            CircleHoleView photinusHoleView = (CircleHoleView) this.findChildView(ViewId.circleHoleView);
            if(photinusHoleView != null) {
                ViewGroup.LayoutParams hlp = photinusHoleView.getLayoutParams();
                hlp.width = lp.width;
                hlp.height = lp.height;
                photinusHoleView.setLayoutParams(hlp);
                // Portrait sets both fields to the overlay width, whereas landscape uses its
                // height.
                photinusHoleView.g = photinusHoleView.f = lp.width;
                photinusHoleView.invalidate();
            }

            View rpb = this.getProgressBar();
            if(rpb != null) {
                ViewGroup.LayoutParams rpbp = rpb.getLayoutParams();
                // Square progress ring whose side equals the overlay width.
                rpbp.width = lp.width;
                rpbp.height = lp.width;
                rpb.setLayoutParams(rpbp);
            }

            View messageText = this.getMessageText();
            if(messageText != null) {
                ViewGroup.LayoutParams mhp = messageText.getLayoutParams();
                mhp.width = lp.width;
                messageText.setLayoutParams(mhp);
            }
        }
    }

    public void setProgressHidden(boolean hidden) {
        View progressBar = this.getProgressBar();
        if(progressBar != null) {
            // GONE rather than INVISIBLE lets the surrounding layout reclaim the ring's space.
            if(!hidden) {
                progressBar.setVisibility(View.VISIBLE);
            }
            else {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    public void showLoadingPanel() {
        LinearLayout loadingPanel = (LinearLayout) this.findChildView(ViewId.loadingPanel);
        if(loadingPanel != null) {
            // Returning early on an already visible panel also skips disabling the close button a
            // second time.
            if(loadingPanel.getVisibility() == View.VISIBLE) {
                return;
            }

            loadingPanel.setVisibility(View.VISIBLE);
        }

        // Still runs when the panel is missing, so the close button is disabled whenever the panel
        // is not already showing.
        View closeButton = this.getCloseButton();
        if(closeButton != null) {
            closeButton.setEnabled(false);
        }
    }

    public void resetProgress(boolean resetValue) {
        RoundProgressBar progressBar = this.getProgressBar();
        if(progressBar != null) {
            // Runs on every reset; the value is zeroed only when resetValue is true.
            progressBar.f();
            if(resetValue) {
                progressBar.setProgress(0);
            }
        }
    }

    public void hideLoadingPanel() {
        LinearLayout loadingPanel = (LinearLayout) this.findChildView(ViewId.loadingPanel);
        if(loadingPanel != null) {
            loadingPanel.setVisibility(View.GONE);
        }

        // Re-enabled without checking whether showLoadingPanel disabled it.
        View closeButton = this.getCloseButton();
        if(closeButton != null) {
            closeButton.setEnabled(true);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Always returns false.
        return false;
    }

    @Override
    public void onCameraPreviewBegin() {
        // The camera tip and close button appear only once a preview starts.
        LinearLayout cameraTip = (LinearLayout) this.findChildView(ViewId.cameraTip);
        if(cameraTip != null) {
            cameraTip.setVisibility(View.VISIBLE);
        }

        View closeButton = this.getCloseButton();
        if(closeButton != null) {
            closeButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCameraPreviewEnd() {
        this.resetProgress(true);
    }

    @Override
    public void onCameraSizeChanged(double screenWidth, double screenHeight) {
        // Value 2 is Configuration.ORIENTATION_LANDSCAPE; null resources, a null configuration or
        // any other orientation take the portrait path.
        if(this.getResources() != null && this.getResources().getConfiguration() != null
                && this.getResources().getConfiguration().orientation == 2) {
            this.layoutLandscape(screenWidth, screenHeight);
        }
        else {
            this.layoutPortrait(screenWidth, screenHeight);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // First call inflates and initialises; later calls reuse the same view tree, so UI state
        // survives view recreation.
        if(this.rootView == null) {
            try {
                this.rootView = inflater.inflate(this.getLayoutResId(), container, false);
            }
            catch(Throwable e) {
                String[] args = new String[2];
                args[0] = "msg";
                args[1] = Log.getStackTraceString(e);
                RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "ToygerActivityInit", args);
            }

            this.initView();
        }
        else {
            // A reused view must be detached from its old parent before the container adds it
            // again, or Android throws IllegalStateException for a view that already has a parent.
            ViewParent parent = this.rootView.getParent();
            if(parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(this.rootView);
            }
        }

        return this.rootView;
    }

    @Override
    public void onFaceTipsUpdateFace(String title, String message) {
        TextView messageText = this.getMessageText();
        if(messageText != null) {
            // Empty messages and titles are ignored, so the last non-empty text stays on screen.
            if(!TextUtils.isEmpty(message)) {
                messageText.setText(message);
            }
        }

        TextView titleText = this.getTitleText();
        if(titleText != null) {
            if(!TextUtils.isEmpty(title)) {
                // An incoming title is applied only when UiStyle.titleText is empty.
                if(TextUtils.isEmpty(UiStyle.titleText)) {
                    titleText.setText(title);
                }
            }
        }
    }

    /**
     * Each non-empty text is offered to uiCustomListener; a non-empty replacement is used and
     * passed with true, otherwise the original goes with false. Returns true when the overlay was
     * filled and shown, false when the layout has none, in which case callBack is never invoked.
     */
    @Override
    public boolean onMessageBoxShow(String title, String message, String okText, String cancelText, final IZimFragmentCallBack.MessageBoxCallBack callBack) {
        boolean changed;
        CommAlertOverlay alert = this.getAlertOverlay();
        if(alert != null) {
            ZIMUICustomListener uiCustomListener = ZimConfig.current.uiCustomListener;

            if(!TextUtils.isEmpty(title)) {
                changed = false;
                if(uiCustomListener != null) {
                    String newString = uiCustomListener.onAlertTitle(title);
                    if(!TextUtils.isEmpty(newString)) {
                        title = newString;
                        changed = true;
                    }
                }

                alert.e(title, changed);
            }

            if(!TextUtils.isEmpty(message)) {
                changed = false;
                if(uiCustomListener != null) {
                    String newString1 = uiCustomListener.onAlertMessage(message);
                    if(!TextUtils.isEmpty(newString1)) {
                        message = newString1;
                        changed = true;
                    }
                }

                alert.d(message, changed);
            }
            else {
                // Unlike the title, the message is passed on even when empty.
                alert.d(message, false);
            }

            // A non-empty cancelText calls setButtonType(true) and sets the cancel text; an empty
            // one calls setButtonType(false).
            if(!TextUtils.isEmpty(cancelText)) {
                changed = true;
                alert.setButtonType(changed);
                boolean changed1 = false;
                if(uiCustomListener != null) {
                    String newString2 = uiCustomListener.onAlertCancelButton(cancelText);
                    if(!TextUtils.isEmpty(newString2)) {
                        cancelText = newString2;
                        changed1 = true;
                    }
                }

                alert.b(cancelText, changed1);
            }
            else {
                alert.setButtonType(false);
            }

            // With an empty okText the overlay keeps whatever OK text it already had.
            if(!TextUtils.isEmpty(okText)) {
                boolean changed2 = false;
                if(uiCustomListener != null) {
                    String newString3 = uiCustomListener.onAlertOKButton(okText);
                    if(!TextUtils.isEmpty(newString3)) {
                        okText = newString3;
                        changed2 = true;
                    }
                }

                alert.c(okText, changed2);
            }

            alert.setVisibility(View.VISIBLE);
            // Replaces the listener on every call, so only the latest callBack receives clicks; OK
            // arrives through a() and cancel through onCancel(), and a null callBack is tolerated.
            alert.setCommAlertOverlayListener(new CommAlertOverlay.d_2() {
                @Override
                public void a() {
                    if(callBack != null) {
                        callBack.onOK();
                    }
                }

                @Override
                public void onCancel() {
                    if(callBack != null) {
                        callBack.onCancel();
                    }
                }
            });
            // The same flag is reused as the return value: true means the overlay was shown.
            changed = true;
        }
        else {
            changed = false;
        }

        return changed;
    }

    @Override
    public void onPhotinusBegin() {
        TextView message = this.getMessageText();
        if(message != null) {
            // INVISIBLE keeps the message's space so the layout does not shift.
            message.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPhotinusColorUpdate(int color) {
        CircleHoleView cameraHoleView = (CircleHoleView) this.findChildView(ViewId.circleHoleView);
        if(cameraHoleView != null) {
            // Each colour update goes straight to the hole view with no null or range check on the
            // int.
            cameraHoleView.a(color);
        }
    }

    @Override
    public void onPhotinusEnd() {
    }

    @Override
    public void onRetry(int retryCount) {
        RoundProgressBar progressBar = this.getProgressBar();
        if(progressBar != null) {
            // Color.parseColor throws IllegalArgumentException on an unparseable string, and the
            // colour is parsed again on every call.
            String progressColor = UiStyle.progressColor;
            if(progressColor != null) {
                progressBar.setGradientColor(Color.parseColor(progressColor));
            }

            // Only the value returns to 0; the maximum from the last onTimeChanged stays.
            progressBar.setProgress(0);
        }
    }

    @Override
    public void onTimeChanged(int remaining, int total) {
        RoundProgressBar progressBar = this.getProgressBar();
        if(progressBar != null) {
            String progressColor = UiStyle.progressColor;
            if(progressColor != null) {
                progressBar.setGradientColor(Color.parseColor(progressColor));
            }

            // Progress shows elapsed time: total 10 with 3 remaining gives max 10 and progress 7.
            progressBar.setMax(total);
            progressBar.setProgress(total - remaining);
        }
    }

    @Override
    public void onVerifyBegin() {
        // Hides the ring and shows the loading panel, which also disables the close button;
        // onVerifyEnd reverses both.
        this.setProgressHidden(true);
        this.showLoadingPanel();
    }

    @Override
    public void onVerifyEnd() {
        // Zeroes the ring before showing it again, so no stale value is visible.
        this.resetProgress(true);
        this.setProgressHidden(false);
        this.hideLoadingPanel();
    }

    @Override
    public void setCloseCallBack(IZimFragment.ICloseCallBack callback) {
        this.closeCallBack = callback;
    }
}
