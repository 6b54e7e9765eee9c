/*
 * Shows the signed-in user's profile page: avatar, name and mobile number, plus a button that logs
 * in or out. Everything shown is re-read from UserUtil storage by updateUserView, which runs on
 * first visibility, after each presenter fetch result, after logout and on "update_user_info"
 * events. Avatar changes go from a picker dialog through TakePhoto to takeSuccess, which hands the
 * compressed file to the presenter for upload; updataSuccess then shows the returned image.
 * Permission prompts the picker needs are parked in invokeParam by invoke and resumed from
 * onRequestPermissionsResult.
 */
package com.bellato.project.module.user.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.systembar.SystemBarHelper;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.bellato.project.R;
import com.bellato.project.app.base.BaseIndexFragment;
import com.bellato.project.app.data.entity.user.GetUserInfoBean;
import com.bellato.project.app.util.CommonUtil;
import com.bellato.project.app.util.ImageLoaderUtil;
import com.bellato.project.app.util.LodingUtil;
import com.bellato.project.app.util.ToastUtil;
import com.bellato.project.app.util.business.UserUtil;
import com.bellato.project.module.login.mvp.ui.activity.LoginActivity;
import com.bellato.project.module.user.di.component.DaggerUserComponent;
import com.bellato.project.module.user.di.module.UserModule;
import com.bellato.project.module.user.mvp.contract.UserContract;
import com.bellato.project.module.user.mvp.presenter.UserPresenter;
import com.bellato.project.module.user.mvp.ui.activity.LearnTrackActivity;
import com.bellato.project.module.user.mvp.ui.activity.MyCourseActivity;
import com.bellato.project.module.user.mvp.ui.activity.NameActivity;
import com.bellato.project.module.user.mvp.ui.activity.PasswordManagerActivity;
import com.bellato.project.module.user.mvp.ui.activity.PhoneActivity;
import com.bellato.project.module.user.mvp.ui.weight.PhotoChoosePopupWindow;

import org.simple.eventbus.Subscriber;

import timber.log.Timber;

public class UserFragment extends BaseIndexFragment<UserPresenter> implements UserContract.View,TakePhoto.TakeResultListener, InvokeListener{

    @BindView(R.id.iv_photo)
    ImageView iv_photo;
    @BindView(R.id.tv_name)
    TextView  tv_name;
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;
    @BindView(R.id.tv_photo_name)
    TextView tv_photo_name;
    @BindView(R.id.rbt_login)
    RadioButton rbt_login;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;


    /**
     * Created lazily by getTakePhoto; all TakePhoto access goes through that getter so the proxy
     * exists before use.
     */
    private TakePhoto takePhoto;
    /**
     * Pending picker call, set by invoke only while a permission answer is awaited, then consumed
     * in onRequestPermissionsResult.
     */
    private InvokeParam invokeParam;
    //用户信息实体类
    private GetUserInfoBean getUserInfoBean;

    public static UserFragment newInstance() {
        return new UserFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Restores TakePhoto's own state from the saved bundle before the view exists, pairing
        // with onSaveInstanceState below.
        getTakePhoto().onCreate(savedInstanceState);
        return inflater.inflate(R.layout.fragment_user, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 状态栏高度
        SystemBarHelper.setHeightAndPadding(getContext(), ll_root);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Paints the stored profile at once so the page is not blank while the fresh fetch runs;
        // both fetch outcomes repaint it again.
        updateUserView();
        mPresenter.getUserInfoBean();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        LodingUtil.loading(getContext()).show();
    }

    @Override
    public void hideLoading() {
        LodingUtil.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtil.showShort(getContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        CommonUtil.commonStartAction(intent);
    }

    @Override
    public void killMyself() {


    }


    @OnClick({R.id.iv_photo, R.id.tv_photo, R.id.ll_name, R.id.ll_phone, R.id.ll_password_manager,
            R.id.ll_learn_track, R.id.ll_my_course, R.id.rbt_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_photo:
            case R.id.tv_photo:
                // The avatar picker is only offered to logged-in users; other rows open their
                // screens without this check.
                if(!UserUtil.isLogin(getContext())){
                    break;
                }
                new PhotoChoosePopupWindow(getContext(), getTakePhoto()).show();
                break;
            case R.id.ll_name:
                NameActivity.startAction(getActivity());
                break;
            case R.id.ll_phone:
                PhoneActivity.startAction(getActivity());
                break;
            case R.id.ll_password_manager:
                PasswordManagerActivity.startAction(getActivity());
                break;
            case R.id.ll_learn_track:
                LearnTrackActivity.startAction(getActivity());
                break;
            case R.id.ll_my_course:
                MyCourseActivity.startAction(getActivity());
                break;
            case R.id.rbt_login:
                // When logged in, the stored user data is cleared and the view repainted, which
                // swaps the button text to the login label. That branch has no break, so control
                // reaches default, which only breaks.
                if (UserUtil.isLogin(getContext())) {
                    UserUtil.logoutClearUserInfo(getContext());
                    updateUserView();
                    showMessage("退出成功");
                } else {
                    LoginActivity.startAction(getActivity());
                    break;
                }
            default:
                break;
        }
    }

    private void updateUserView() {
        getUserInfoBean = UserUtil.getUserInfo(getContext());
        rbt_login.setVisibility(View.VISIBLE);
        rbt_login.setText(getResources().getString(
                UserUtil.isLogin(getContext()) ? R.string.btn_logut : R.string.btn_login));
        // Falls back to placeholders when logged out or when any level of the stored info (bean,
        // respData, user) is null, e.g. logged in but respData null gives the default avatar and
        // three empty labels.
        if (!UserUtil.isLogin(getContext()) || (getUserInfoBean == null || getUserInfoBean.respData == null
                || getUserInfoBean.respData.user == null)) {
            iv_photo.setImageResource(R.drawable.avatar);
            tv_name.setText("");
            tv_photo_name.setText("");
            tv_mobile.setText("");
            return;
        }
        // An empty customer_photo loads nothing, so iv_photo keeps whatever image it already
        // shows.
        if(!TextUtils.isEmpty(getUserInfoBean.respData.user.customer_photo)){
            ImageLoaderUtil.loadImageCircleCropEorrImg(getContext(), "http://images.example/" + getUserInfoBean
                    .respData.user.customer_photo, iv_photo, R.drawable.avatar);
        }
        tv_name.setText(TextUtils.isEmpty(getUserInfoBean.respData.user.customer_name) ? "" : getUserInfoBean
                .respData.user.customer_name);
        tv_photo_name.setText(TextUtils.isEmpty(getUserInfoBean.respData.user.customer_name) ? "" : getUserInfoBean
                .respData.user.customer_name);

        Timber.e("mobile : " + (TextUtils.isEmpty(getUserInfoBean.respData.user.customer_mobile)));
        tv_mobile.setText(TextUtils.isEmpty(getUserInfoBean.respData.user.customer_mobile) ? "" :
                getUserInfoBean.respData.user.customer_mobile);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // TakePhoto's state goes into the bundle before the base class saves, so it can be read
        // back in initView.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded first so camera or gallery results reach TakePhoto, which then calls
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Converts the raw grant results into a TakePhoto permission type, then lets
        // handlePermissionsResult continue or drop the call saved in invokeParam.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode,
                permissions, grantResults);
        PermissionManager.handlePermissionsResult(getActivity(), type, invokeParam, this);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The proxy routes TakePhoto calls through invoke below, so each picker action is
            // checked for permissions before TakePhotoImpl runs it.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        // Uploads the compressed copy, not the original; the presenter later reports the stored
        // address through updataSuccess.
        mPresenter.uploadPicture(result.getImage().getCompressPath());

    }

    @Override
    public void takeFail(TResult result, String msg) {
        ArmsUtils.makeText(getContext(), msg);
    }

    @Override
    public void takeCancel() {
        ArmsUtils.makeText(getContext(), "取消选择");
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this),
                invokeParam.getMethod());
        // Only a WAIT result is remembered, since the call must be replayed once the user answers
        // the permission prompt; other results need no later step.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void getUserInfoSuccess(String msg) {
        // Success and failure both repaint from storage, so a failed fetch still leaves the last
        // stored profile on screen.
        updateUserView();
    }

    @Override
    public void getUserInfoFail(String msg) {
        updateUserView();

    }

    @Override
    public void returnUploadPictureUrl(String url) {

    }

    @Override
    public void updataSuccess(String photoUrl) {
        // photoUrl is used as the new avatar image address; empty values are ignored.
        if(!TextUtils.isEmpty(photoUrl)){
            ImageLoaderUtil.loadImageCircleCrop(getContext(),photoUrl,iv_photo);
        }
    }

    @Subscriber(tag = "update_user_info")
    public void onReceive(Message message){
        // A null obj counts as false; a non-null obj must be a Boolean or the cast throws. True
        // fetches fresh info from the server, false only repaints from what is already stored.
        boolean isUpdata = message.obj == null ? false : (boolean) message.obj;
        if(isUpdata){
            mPresenter.getUserInfoBean();
        }else{
            updateUserView();
        }
    }
}
