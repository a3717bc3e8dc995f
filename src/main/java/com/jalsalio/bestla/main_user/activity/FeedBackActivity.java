/*
 * Collects a feedback report: free text, one category chosen from a server-supplied tag list, and
 * image or video attachments, then submits them in one request. onCreate fetches the category
 * config to build the tags and wires the attachment grid. Tapping the grid's add item checks
 * permissions, asks for image or video, and opens a picker whose result comes back through
 * onActivityResult by request code. Images are uploaded in one request; a video is read and sent 1
 * MiB at a time, each chunk's success callback reading and sending the next through shared stream
 * and buffer fields. Each finished upload appends to three index-aligned lists that the grid
 * adapter shows and whose paths are sent on submit.
 */
package com.jalsalio.bestla.main_user.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.bean.EmptyBean;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriber;
import com.jalsalio.bestla.main_user.adapter.FeedBackImageAdapter;
import com.jalsalio.bestla.main_user.bean.AvatorBeen;
import com.jalsalio.bestla.main_user.bean.FeedBackConfigBean;
import com.jalsalio.bestla.main_user.bean.FeedBackCountBean;
import com.jalsalio.bestla.main_user.bean.FeedBackTypeBean;
import com.jalsalio.bestla.main_user.bean.UpLoadImageBeen;
import com.jalsalio.bestla.main_user.utils.CameraUtils;
import com.jalsalio.bestla.utils.ImageUpLoadDialog;
import com.jalsalio.bestla.utils.InputMethodUtils;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.UIUtils;
import com.jalsalio.bestla.utils.dialog.DialogTwoButtonCamera;
import com.jalsalio.bestla.utils.flowlayout.FlowLayout;
import com.jalsalio.bestla.utils.flowlayout.TagAdapter;
import com.jalsalio.bestla.utils.flowlayout.TagFlowLayout;
import com.jalsalio.bestla.view.ProgressHUD;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Feedback text; submit needs at least 10 characters after trimming, and setListener turns it
     * red past 200 characters.
     */
    @BindView(R.id.et_trouble)
    EditText etTrouble;
    /**
     * Shows the current length of etTrouble, updated on every edit by the watcher in setListener.
     */
    @BindView(R.id.tv_chara_num)
    TextView tvCharaNum;
    /**
     * Recoloured together with tvCharaNum when the 200-character mark is crossed.
     */
    @BindView(R.id.tv_chara_count)
    TextView tvCharaCount;
    @BindView(R.id.recyclerview_image)
    RecyclerView recyclerViewImage;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    /**
     * Filled with one tag per feedback category by setFeedBackType once the config request
     * succeeds.
     */
    @BindView(R.id.tf_flowlayout)
    TagFlowLayout tfFlowlayout;
    /**
     * Root layout, handed to videoPop by selectPh.
     */
    @BindView(R.id.rl_activity)
    RelativeLayout rlActivity;

    /**
     * Right-hand title text showing the record label; also used as the view that posts the delayed
     * grid refresh after a video upload.
     */
    @BindView(R.id.tv_right_text)
    TextView tv_right_text;
    /**
     * Tapping it opens FeedBackListActivity through onClick.
     */
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommomd;
    /**
     * Display URL or video cover per attachment, shown by the adapter; index-aligned with paths
     * and tpyeImage, so every add or remove must touch all three at the same index.
     */
    private List<String> urls;
    private FeedBackImageAdapter adapter;
    /**
     * Server upload path per attachment; this list is what submit_feedback sends.
     */
    private ArrayList<String> paths;
    /**
     * Category code sent on submit; it stays "1" until the user clicks a tag.
     */
    private String feedback_type = "1";
    /**
     * "image" or "video" per attachment, read by the adapter to draw each cell.
     */
    private ArrayList<String> tpyeImage;
    /**
     * 3 means video and 1 means image; set by the chooser dialog just before selectPh reads it.
     */
    private int openCameraType;
    /**
     * Selected tag indexes; onTagClick keeps exactly one, and setSelected uses it to decide which
     * tags draw as selected.
     */
    Set<Integer> positions = new HashSet<>();
    /**
     * Categories from the config response, indexed by tag position so a clicked tag maps to its
     * type code.
     */
    List<FeedBackTypeBean> mFeedBackTypeList = new ArrayList<>();

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        context.startActivity(intent);
    }

    /**
     * Same as intentTo(Context) but copies the given bundle into the intent's extras.
     */
    public static void intentTo(Context context, Bundle bundle) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        ButterKnife.bind(this);
        initView();
        tv_right_text.setVisibility(View.VISIBLE);
        rl_finish.setVisibility(View.VISIBLE);
        tv_right_text.setText(mContext.getString(R.string.反馈记录));
        tv_right_text.setTextColor(mContext.getResources().getColor(R.color.color_3b39ff));
        // Category tags appear only after this config response arrives; the list is stored before
        // building tags because onTagClick reads mFeedBackTypeList to map positions to codes.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().feedbackConfig()).subscribe(new ProgressSubscriber<FeedBackConfigBean>(mContext) {
            @Override
            public void onSuccess(FeedBackConfigBean feedBackConfigBean) {
                super.onSuccess(feedBackConfigBean);
                mFeedBackTypeList = feedBackConfigBean.getApp_feedback_type();
                setFeedBackType(feedBackConfigBean.getApp_feedback_type());
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
            }
        });
        // Creates the three attachment lists and the adapter; every later upload callback and
        // delete appends to or removes from these lists.
        setImageAdapter();
        setListener();
    }

    private void initView() {
        tvTitleCommomd.setText(mContext.getString(R.string.我要反馈));
        // Numeric keyboard for the phone field; setRawInputType changes the keyboard without
        // changing how the text is displayed.
        etPhoneNum.setRawInputType(InputType.TYPE_CLASS_NUMBER);
    }

    private void setImageAdapter() {
        urls = new ArrayList<>();
        paths = new ArrayList<>();
        tpyeImage = new ArrayList<>();

        recyclerViewImage.setNestedScrollingEnabled(false);
        // Four attachment cells per row.
        recyclerViewImage.setLayoutManager(new GridLayoutManager(this, 4));
        // The adapter receives the urls and tpyeImage list objects themselves, so changing them
        // and then calling notifyDataSetChanged is enough to redraw the grid.
        recyclerViewImage.setAdapter(adapter = new FeedBackImageAdapter(this, urls, tpyeImage));
        adapter.setOnItemClickListener(new FeedBackImageAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // view type 1 is the "add" item
                if (adapter.getItemViewType(position) == 1) {
                    // Hides the keyboard before a dialog covers the screen.
                    InputMethodUtils.hideInputMethod(FeedBackActivity.this, null);
                    // Checks camera and storage permissions before offering a source; selectPh
                    // checks again because it can also be reached later.
                    boolean havePermission = EasyPermissions.hasPermissions(FeedBackActivity.this, CameraUtils.perms);
                    if (havePermission) {
                        ImageUpLoadDialog imageUpLoadDialog = new ImageUpLoadDialog(FeedBackActivity.this);
                        imageUpLoadDialog.setConfirmListener(new ImageUpLoadDialog.IConfirmListener() {
                            @Override
                            public void user_up_video() {
                                // The type must be set before selectPh, which branches on it: 3
                                // opens the video picker, anything else the image picker.
                                openCameraType = 3;
                                selectPh();
                                imageUpLoadDialog.dismiss();
                            }

                            @Override
                            public void user_up_image() {
                                openCameraType = 1;
                                selectPh();
                                imageUpLoadDialog.dismiss();
                            }
                        });
                        imageUpLoadDialog.show();
                    } else {
                        // Without permissions an explanation dialog appears; its button requests
                        // them with code 102, and because onPermissionsGranted is empty, the user
                        // taps add again after granting.
                        DialogTwoButtonCamera dialog = new DialogTwoButtonCamera(mContext);
                        dialog.setOnMyClickListener(() -> {
                            dialog.dismiss();
                            EasyPermissions.requestPermissions(FeedBackActivity.this, getString(R.string.update_head), 102, CameraUtils.perms);
                        });
                        dialog.show();
                    }
                } else {
                    // Any other cell is an existing attachment, so tapping it offers deletion.
                    AlertDialog.Builder builder = new AlertDialog.Builder(FeedBackActivity.this);
                    builder.setMessage(mContext.getString(R.string.是否删除改项));
                    builder.setPositiveButton(mContext.getString(R.string.确定), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Removes the same index from all three lists so urls, paths and
                            // tpyeImage stay aligned; position is the index captured when the cell
                            // was clicked.
                            urls.remove(position);
                            paths.remove(position);
                            tpyeImage.remove(position);
                            adapter.notifyDataSetChanged();
                        }
                    });
                    builder.setNegativeButton(mContext.getString(R.string.取消), null);
                    builder.create();
                    builder.show();
                }
            }
        });
    }

    private void setFeedBackType(List<FeedBackTypeBean> feedBackType) {
        // A null or empty category list leaves the tag area empty, and feedback_type keeps its
        // default.
        if (feedBackType == null || feedBackType.size() <= 0) {
            return;
        }
        // Tag names in server order, so tag position i refers to mFeedBackTypeList entry i.
        List list = new ArrayList<>();

        for (int i = 0; i < feedBackType.size(); i++) {
            list.add(feedBackType.get(i).getName());
        }
        TagAdapter tagAdapter = new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView mTv = (TextView) LayoutInflater.from(FeedBackActivity.this).inflate(R.layout.user_feedback_type_flowlayout, tfFlowlayout, false);
                mTv.setText(s);
                return mTv;
            }

            @Override
            public boolean setSelected(int position, String integers) {
                if (!positions.isEmpty()) {
                    return positions.contains(position);
                }
                positions.add(position);
                return true;//true表示选中
            }
        };
        tfFlowlayout.setAdapter(tagAdapter);
        tfFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Clearing before adding keeps exactly one selected position. The type code is
                // copied only when the index is inside mFeedBackTypeList, and notifyDataChanged
                // redraws the tags so setSelected reports the new choice.
                positions.clear();
                positions.add(position);
                if (mFeedBackTypeList != null && mFeedBackTypeList.size() > position) {
                    feedback_type = mFeedBackTypeList.get(position).getType();
                }
                tagAdapter.notifyDataChanged();
                return true;
            }
        });

        tfFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // From here on, the field refers to the set the layout passes in, and later clear
                // and add calls act on that set.
                positions = selectPosSet;
            }
        });
    }

    /**
     * rl_back closes the screen, rl_finish opens the feedback record list, and btn_submit
     * validates and sends the form.
     */
    @OnClick({R.id.rl_back, R.id.btn_submit, R.id.rl_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_finish:
                FeedBackListActivity.intentTo(this);
                break;
            case R.id.btn_submit:
                // Only the minimum length is checked; text over 200 characters is coloured red by
                // setListener but still submitted.
                String content = etTrouble.getText().toString().trim();
                if (content.length() < 10) {
                    MyToastUtils.show(this, mContext.getString(R.string.请输入最少10个字));
                    return;
                }
                // Sends the text, the uploaded server paths (possibly empty) and the selected
                // category code; on success the screen shows a toast and closes, while a failure
                // is left to ProgressSubscriber.
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().submit_feedback(
                        content,
                        paths,
                        feedback_type)).subscribe(new ProgressSubscriber<EmptyBean>(this) {
                    @Override
                    public void onSuccess(EmptyBean emptyBean) {
                        super.onSuccess(emptyBean);
                        MyToastUtils.show(FeedBackActivity.this, mContext.getString(R.string.您的意见已经成功提交_n感谢你的反馈_));
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                    }
                });
                break;
        }
    }

    /**
     * Updates the character counter and colours on every edit of the feedback text.
     */
    private void setListener() {
        etTrouble.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // More than 200 characters turns the counter and the text red: 201 is red, and
                // exactly 200 goes back to grey.
                if (s.length() > 200) {
                    tvCharaNum.setTextColor(Color.RED);
                    tvCharaCount.setTextColor(Color.RED);
                    etTrouble.setTextColor(Color.RED);
                } else {
                    tvCharaNum.setTextColor(Color.parseColor("#666666"));
                    tvCharaCount.setTextColor(Color.parseColor("#666666"));
                    etTrouble.setTextColor(Color.parseColor("#666666"));
                }
                // The counter shows the untrimmed length, while submit checks the trimmed length,
                // so spaces count here but not there.
                tvCharaNum.setText(String.valueOf(s.length()));
            }
        });
    }


    /**
     * Local path of the picked video, set by the 1014 branch of onActivityResult.
     */
    String path;
    /**
     * Compressed image path from the last pick; onResume clears it.
     */
    private String pathImage;
    private Uri uri;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or camera returns here for every request code, so the branches below
        // never see a canceled result.
        if (resultCode == RESULT_CANCELED) {
            return;
        }

        switch (requestCode) {
            // Code 1014 is the video picker started by videoPop; only this branch checks RESULT_OK
            // before using the data.
            case 1014://视频
                if (resultCode == RESULT_OK) {
                    // Resolves the content Uri to a file path, then checks size and starts the
                    // chunked upload as type 4.
                    path = CameraUtils.getPath(this, data.getData());
                    fileIsExistsAndUpload(path, 4);
                }
                break;
            case 5001://相机
                // The camera writes to the Uri held in the static CameraUtils.imageUriFromCamera,
                // so the photo is read from there and data is not used.
                uri = CameraUtils.imageUriFromCamera;
                pathImage = CameraUtils.compressImage(this, uri);
                File file = CameraUtils.fileIsExists(pathImage);
                if (file != null) {
                    uploadImage(file);
                } else {
                    MyToastUtils.show(context, mContext.getString(R.string.请选择正确的图片_));
                }
                break;
            case 5002://相册
                // The gallery returns the chosen image's Uri in the result intent; it is
                // compressed and uploaded like a camera photo.
                uri = data.getData();
                pathImage = CameraUtils.compressImage(this, uri);
                File fileL = CameraUtils.fileIsExists(pathImage);
                if (fileL != null) {
                    uploadImage(fileL);
                } else {
                    MyToastUtils.show(context, mContext.getString(R.string.请选择正确的图片_));
                }
                break;
        }
    }

    /**
     * Uploads one image in a single request and, on success, appends its server path, display URL
     * and "image" to the three lists before refreshing the grid.
     */
    public void uploadImage(File file) {
        // When UIUtils.getNetState returns true, the network message is shown and no request is
        // made.
        if (UIUtils.getNetState(context)) {
            MyToastUtils.show(context, mContext.getString(R.string.请检查网络连接));
            return;
        }
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file is sent as the multipart part named "file" with its own file name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().uploadImageDefault(body)).subscribe(new NormalSubscriber<AvatorBeen>(this) {
            @Override
            public void onSuccess(AvatorBeen avatorBeen) {
                super.onSuccess(avatorBeen);
                paths.add(avatorBeen.getUpload_path());
                urls.add(avatorBeen.getDisplay_url());
                tpyeImage.add("image");
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Android delivers onActivityResult before onResume, so the compressed path has been used
        // by this point and is cleared.
        if (!TextUtils.isEmpty(pathImage)) {
            pathImage = null;
        }
        // Runs on every resume, including the first one after onCreate, and asks for the feedback
        // group list with the argument "1".
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().feedbackGroupList("1")).subscribe(new BackGroundSubscriber<ArrayList<FeedBackCountBean>>(context) {
            @Override
            public void onSuccess(ArrayList<FeedBackCountBean> feedBackCountBeans) {
                super.onSuccess(feedBackCountBeans);
                FeedBackCountBean mFeedBackCountBean;
                if (feedBackCountBeans != null && feedBackCountBeans.size() > 0) {
                    for (int i = 0; i < feedBackCountBeans.size(); i++) {
                        if (feedBackCountBeans.get(i).getStatus().equals("1")) {
                            mFeedBackCountBean = feedBackCountBeans.get(i);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * With permission, type 3 opens the system video picker and any other value opens the image
     * picker through CameraUtils; without it, the same explanation-and-request dialog as the grid
     * click is shown.
     */
    private void selectPh() {
        boolean havePermission = EasyPermissions.hasPermissions(this, CameraUtils.perms);
        if (havePermission) {
            if (openCameraType == 3) {
                videoPop(this, rlActivity);
            } else {
                CameraUtils.openLocalImage(this, 1);
            }
        } else {
            DialogTwoButtonCamera dialog = new DialogTwoButtonCamera(mContext);
            dialog.setOnMyClickListener(() -> {
                dialog.dismiss();
                EasyPermissions.requestPermissions(this, getString(R.string.update_head), 102, CameraUtils.perms);
            });
            dialog.show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A refused permission leads to a dialog from BaseActivity showing the camer_root message
        // for the denied permissions.
        showSettingDialog(this, mContext.getResources().getString(R.string.camer_root), perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    public void videoPop(Activity activity, View RelayoutPhoto) {
        Intent intent = new Intent();
        intent.setType("video/*");
        /* 使用Intent.ACTION_GET_CONTENT这个Action */
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, 1014);
    }

    /**
     * Checks size in whole MiB using integer division, so only files of 51 MiB and up are refused.
     * Example: 53,000,000 bytes divided by 1,048,576 is 50, which passes; 53,477,376 bytes is 51
     * and is refused. A zero-length file is skipped with no message, and a missing file shows the
     * image error message.
     */
    private void fileIsExistsAndUpload(String path, int type) {
        File file = CameraUtils.fileIsExists(path);
        if (file != null) {
            long length = file.length();
            if (length > 0) {
                long size = length / (1024 * 1024);
                if (size > 50 && type == 4) {
                    MyToastUtils.show(this, mContext.getString(R.string.视频请选择低于50M的上传_));
                    return;
                }
                uploadImage(file, type);
            }
        } else {
            MyToastUtils.show(this, mContext.getString(R.string.请选择正确的图片_));
        }
    }


    ProgressHUD hud2;

    /**
     * Type 4 goes through cutUpload; other types use a single uploadImage request. The progress
     * HUD is shown for every type except 3 and is dismissed by the request's callbacks or by the
     * chunk code.
     */
    public void uploadImage(File file, int type) {
        if (file == null) {
            return;
        }
        if (type != 3) {
            hud2 = ProgressHUD.showLong2(mContext, mContext.getString(R.string.正在上传_请稍等_));
        }

        if (type == 4) {
            cutUpload(file);
        } else {
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().uploadImage(body)).subscribe(new NormalSubscriber<UpLoadImageBeen>(this) {
                @Override
                public void onSuccess(UpLoadImageBeen upLoadImageBeen) {
                    super.onSuccess(upLoadImageBeen);
                    // Closes the HUD once the single-request upload succeeds.
                    if (hud2 != null && hud2.isShowing() && type != 3) {
                        hud2.dismiss();
                    }
                }

                @Override
                public void onFailure(Throwable e) {
                    super.onFailure(e);
                    if (hud2 != null && hud2.isShowing()) {
                        hud2.dismiss();
                    }
                }
            });
        }


    }

    /**
     * Kept open across chunk requests: each chunk's success callback reads the next block from
     * this stream, and it is closed after the last chunk or on error.
     */
    public FileInputStream fileInputStream;
    /**
     * The chunk count is derived from this value, and each read takes at most this many bytes.
     */
    private static final int CHUNK_SIZE = 1024 * 1024;  // 1M
    /**
     * Index of the first chunk; the chunks after it are tracked by the currentChunk parameter of
     * uploadVider.
     */
    int currentChunk;
    /**
     * Bytes of the chunk being sent, copied from buffer and trimmed to bytesRead.
     */
    byte[] chunkData;
    /**
     * One reusable read buffer of CHUNK_SIZE bytes.
     */
    byte[] buffer;
    int bytesRead;
    /**
     * Start time of the current video upload in milliseconds, used to build the guid sent with
     * every chunk.
     */
    private long inTime;

    private void cutUpload(File variable) {
        // 分片上传
        try {
            // Rounds the chunk count up so a partial last chunk counts: 2.5 MiB gives 3 chunks (0,
            // 1, 2), and exactly 2 MiB gives 2.
            int totalChunks = (int) Math.ceil(variable.length() / (double) CHUNK_SIZE);
            fileInputStream = new FileInputStream(variable);

            // 读取文件分片内容到请求体中
            buffer = new byte[CHUNK_SIZE];
            // Reads the first block; Arrays.copyOf then trims it to the bytes read, so the last
            // chunk is not padded. A read of -1 makes copyOf throw, which the catch turns into the
            // upload-failed path.
            bytesRead = fileInputStream.read(buffer);
            currentChunk = 0;
            chunkData = Arrays.copyOf(buffer, bytesRead);
            // Set before the first chunk so every chunk of this video shares one guid.
            inTime = System.currentTimeMillis();
            uploadVider(currentChunk, totalChunks, variable.getName());
        } catch (Exception e) {
            e.printStackTrace();
            // Any error while opening or reading the file shows the failure message, closes the
            // HUD and closes the stream.
            onChunkUploadError();
        }
    }

    /**
     * Ends a failed upload: shows the message, closes the HUD and stream, and adds nothing to the
     * attachment lists, so chunks already sent are not shown.
     */
    private void onChunkUploadError() {
        MyToastUtils.show(mContext.getString(R.string.上传失败));
        if (hud2 != null && hud2.isShowing()) {
            hud2.dismiss();
        }
        if (fileInputStream != null) {
            try {
                fileInputStream.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Sends one chunk. The next chunk starts only from this request's success callback, so chunks
     * go strictly one at a time and in order.
     */
    private void uploadVider(final int currentChunk, final int totalChunks, final String pathName) {
        // 构建HashMap
        HashMap<String, RequestBody> params = new HashMap<>();
        // The guid is built from inTime, which cutUpload sets for each upload. All chunks of a
        // video carry the same guid.
        params.put("guid", RequestBody.create(null, "1" + inTime));
        // Chunk index starts at 0, and chunks is the total count, so the last chunk has index
        // chunks minus 1.
        params.put("chunk", RequestBody.create(null, currentChunk + ""));
        params.put("chunks", RequestBody.create(null, totalChunks + ""));
        params.put("rule", RequestBody.create(null, "video"));

        // The chunk goes out as the "file" part under the original file name, with an octet-stream
        // body built from chunkData.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", pathName, RequestBody.create(MediaType.parse("application/octet-stream"), chunkData));
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().uploadVideo(body, params)).subscribe(new NormalSubscriber<UpLoadImageBeen>(this) {
            @Override
            public void onSuccess(UpLoadImageBeen upLoadImageBeen) {
                super.onSuccess(upLoadImageBeen);
                try {
                    // Only the response to the last chunk is treated as the finished video: its
                    // upload path and cover image are appended with "video".
                    if (currentChunk == totalChunks - 1) {
                        if (hud2 != null && hud2.isShowing()) {
                            hud2.dismiss();
                        }
                        paths.add(upLoadImageBeen.getUpload_path());
                        urls.add(upLoadImageBeen.getVideo_cover());
                        tpyeImage.add("video");
                        // Refreshes the grid again after one second, in addition to the immediate
                        // refresh below.
                        tv_right_text.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }, 1000);
                        adapter.notifyDataSetChanged();
                        // Closes the stream once the final chunk is accepted.
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                    } else {
                        // 上传下一个分片
                        bytesRead = fileInputStream.read(buffer);
                        // 读取文件分片内容到请求体中
                        chunkData = Arrays.copyOf(buffer, bytesRead);
                        // Reads the next block into the shared buffer before the recursive call.
                        // With 3 chunks, success for 0 sends 1, success for 1 sends 2, and success
                        // for 2 finishes the upload.
                        uploadVider(currentChunk + 1, totalChunks, pathName);
                    }
                } catch (Exception e) {
                    // An I/O error while reading the next chunk ends the upload with a message.
                    onChunkUploadError();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                // A failed chunk ends the whole upload; no chunk is retried.
                onChunkUploadError();
            }
        });
    }

}
