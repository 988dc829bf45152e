/*
 * Lists search results that are either folders (resType "1") or files, showing name, size, send
 * time, uploader and a thumbnail or type icon. While binding, it scans the download directory
 * recursively for a file named like the last path segment of the file id, and marks the row
 * downloaded if one is found. Clicks are turned into Otto bus events: a folder opens, a local copy
 * opens, and a file or folder download is requested. Images open in a PhotoViewDialog instead.
 * Download requests first check write permission and otherwise show a rationale dialog, so the
 * context must be an Activity.
 */
package com.fenvonia.moduleresource.adapter;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.extra.util.FileUtil;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.moduleresource.R;
import com.fenvonia.moduleresource.R2;
import com.fenvonia.moduleresource.bean.SearchResourceBean;
import com.fenvonia.moduleresource.dialog.PhotoViewDialog;
import com.fenvonia.moduleresource.entity.DownloadResourceEntity;
import com.fenvonia.moduleresource.entity.ListResourceEntity;
import com.fenvonia.moduleresource.event.DownloadDirectoryEvent;
import com.fenvonia.moduleresource.event.DownloadFileEvent;
import com.fenvonia.moduleresource.event.OpenFileEvent;
import com.fenvonia.moduleresource.event.ResourceEvent;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.RationaleDialogFragment;

public class ResourceAdapter<T> extends RecyclerView.Adapter {
    private List<T> list;
    private Context context;
    /**
     * Request code passed to the rationale dialog so the permission result can be matched to this
     * request.
     */
    private static final int RC_WRITE_EXTERNAL_STORAGE_PERM = 101;

    public ResourceAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View resourceView = layoutInflater.inflate(R.layout.item_resource, viewGroup, false);
        return new ResourceViewHolder(resourceView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ResourceViewHolder resourceViewHolder = (ResourceViewHolder) holder;
        // Elements must be SearchResourceBean.DataBean, or the cast throws.
        final SearchResourceBean.DataBean dataBean = (SearchResourceBean.DataBean) list.get(position);

        resourceViewHolder.tvResourceFileName.setText(dataBean.getResourceFileName());
        // Folders show no size.
        if ("1".equals(dataBean.getResType())) {
            resourceViewHolder.tvFileSize.setText("");
        } else {
            // Files show bytes divided by 1024 to two decimals, half up. For example, "2560" gives
            // 2.50 and "1000" gives 0.9765625, which rounds to 0.98. A non-numeric filesize throws
            // here.
            resourceViewHolder.tvFileSize.setText("大小" + BigDecimal.valueOf(Long.parseLong(dataBean.getFilesize()))
                    .divide(new BigDecimal(1024), 2, RoundingMode.HALF_UP) + "KB");
        }
        resourceViewHolder.tvSendTime.setText(dataBean.getSendTime());
        resourceViewHolder.tvPeopleName.setText("上传者：" + dataBean.getPeopleName());

        // Cancels any load still pending for the recycled ImageView, so a previous row's image
        // cannot arrive after this bind.
        Glide.with(context).clear(resourceViewHolder.ivResourceImg);
        // For image extensions, a resize query is appended so the server returns a version 240
        // pixels wide, with a placeholder shown while it loads.
        if (!TextUtils.isEmpty(dataBean.getResourceFileId()) && isImg(dataBean.getResourceFileId())) {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.no_img).centerCrop();
            Glide.with(context).load(dataBean.getResourceFileId() + "?x-oss-process=image/resize,w_240").apply(options).into(resourceViewHolder.ivResourceImg);
        } else if (!TextUtils.isEmpty(dataBean.getResourceFileId())) {
            // Non-image files get a local icon picked by their extension. An empty file id leaves
            // the image as cleared above.
            resourceViewHolder.ivResourceImg.setImageResource(fileFormat(dataBean.getResourceFileId()));
        }

        File directory = new File(FileUtil.getDownloadDir());
        try {
            if (!directory.exists()) {
                // The directory is created so the scan below has a folder to list. A failed mkdirs
                // is not checked.
                directory.mkdirs();
            }
            // The label is first reset to the download text, then possibly changed by the scan.
            // The scan runs on the calling thread, so the label is settled before the click
            // handlers below read it.
            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    // The label is reset first because a recycled holder may still show the
                    // downloaded text from another row.
                    resourceViewHolder.tvResourceDownload.setText("下载");
                    String resourceFileId = dataBean.getResourceFileId();
                    // Without a file id, the row keeps the download label.
                    if (resourceFileId == null) {
                        return;
                    }
                    // The local file name is the text after the last "/", for example
                    // ".../docs/report.pdf" gives "report.pdf". With no slash, the whole id is
                    // used because lastIndexOf returns -1.
                    String fileNanme = resourceFileId.substring(resourceFileId.lastIndexOf("/") + 1, resourceFileId.length());
                    fileFilter(directory, fileNanme, resourceViewHolder.tvResourceDownload);
                }
            });
            t.run();
            t.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        if ("1".equals(dataBean.getResType())) {
            resourceViewHolder.tvFileSize.setVisibility(View.VISIBLE);
            resourceViewHolder.tvResourceDownload.setVisibility(View.VISIBLE);
            // Folders replace whatever icon was set above with the folder icon. Both branches make
            // the size and the download label visible.
            resourceViewHolder.ivResourceImg.setImageResource(R.mipmap.folder);
        } else {
            resourceViewHolder.tvFileSize.setVisibility(View.VISIBLE);
            resourceViewHolder.tvResourceDownload.setVisibility(View.VISIBLE);
        }

        resourceViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Folder rows post a ResourceEvent carrying the folder's resource id.
                if ("1".equals(dataBean.getResType())) {
                    BusProvider.getInstance().post(new ResourceEvent(dataBean.getResourceId()));
                } else {
                    if (isImg(dataBean.getResourceFileId())) {
                        //查看大图
                        PhotoViewDialog photoViewDialog = new PhotoViewDialog(context);
                        // The dialog receives both the row's ImageView and the full URL, and build
                        // must run before show.
                        photoViewDialog.setImageView(resourceViewHolder.ivResourceImg);
                        photoViewDialog.setImgUrl(dataBean.getResourceFileId());
                        photoViewDialog.build();

                        photoViewDialog.show();
                    } else {
                        // The label text set by the scan decides the action. A downloaded file
                        // posts OpenFileEvent with the remote file id, not a local path.
                        if ("已下载".equals(resourceViewHolder.tvResourceDownload.getText())) {
                            String resourceFileId = dataBean.getResourceFileId();
                            BusProvider.getInstance().post(new OpenFileEvent(resourceFileId));
                        } else {
                            if (!"已下载".equals(resourceViewHolder.tvResourceDownload.getText())) {
                                // The download request copies the org, org type, file id, file
                                // name and resource id from the row.
                                DownloadResourceEntity downloadResourceEntity = new DownloadResourceEntity();
                                downloadResourceEntity.setOrgId(dataBean.getOrgId());
                                downloadResourceEntity.setOrgType(dataBean.getOrgType());
                                downloadResourceEntity.setResourceFileId(dataBean.getResourceFileId());
                                downloadResourceEntity.setResourceFileName(dataBean.getResourceFileName());
                                downloadResourceEntity.setResourceId(dataBean.getResourceId());
                                checkPermission(downloadResourceEntity);
                            }
                        }
                    }
                }
            }
        });
        // The label itself acts differently from the row. A folder requests a directory download,
        // and a file already marked downloaded does nothing.
        resourceViewHolder.tvResourceDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(dataBean.getResType())) {
                    ListResourceEntity listResourceEntity = new ListResourceEntity();
                    listResourceEntity.setOrgId(dataBean.getOrgId());
                    listResourceEntity.setParentResId(dataBean.getResourceId());
                    checkPermission(listResourceEntity);
                } else {
                    if (!"已下载".equals(resourceViewHolder.tvResourceDownload.getText())) {
                        DownloadResourceEntity downloadResourceEntity = new DownloadResourceEntity();
                        downloadResourceEntity.setOrgId(dataBean.getOrgId());
                        downloadResourceEntity.setOrgType(dataBean.getOrgType());
                        downloadResourceEntity.setResourceFileId(dataBean.getResourceFileId());
                        downloadResourceEntity.setResourceFileName(dataBean.getResourceFileName());
                        downloadResourceEntity.setResourceId(dataBean.getResourceId());
                        checkPermission(downloadResourceEntity);
                    }
                }
            }
        });
    }

    /**
     * Walks the tree depth-first and only compares names, so a same-named file in any subfolder
     * marks the row downloaded. The label is never reset here, and listFiles returning null for an
     * unreadable directory just skips it.
     */
    private void fileFilter(File src, String fileName, TextView tvDownload) {

        File[] fs = src.listFiles();

        if (fs != null) {
            for (File f : fs) {
                if (f.isDirectory()) {
                    fileFilter(f, fileName, tvDownload);
                } else if (fileName.equals(f.getName())) {
                    tvDownload.setText("已下载");
                }
            }
        }
    }


    @Override
    public int getItemCount() {
        // A null list means zero rows.
        return list == null ? 0 : list.size();
    }

    static class ResourceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.iv_resource_img)
        ImageView ivResourceImg;
        @BindView(R2.id.tv_resource_file_name)
        TextView tvResourceFileName;
        @BindView(R2.id.tv_file_size)
        TextView tvFileSize;
        @BindView(R2.id.tv_sendTime)
        TextView tvSendTime;
        @BindView(R2.id.tv_people_name)
        TextView tvPeopleName;
        @BindView(R2.id.tv_resource_download)
        TextView tvResourceDownload;

        /**
         * This private field hides the inherited public itemView. The constructor sets both to the
         * same view.
         */
        private View itemView;

        ResourceViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, this.itemView);
        }
    }


    private boolean isImg(String fileUrl) {
        // The extension is the text after the last ".", lowercased, so "photo.JPG" gives "jpg" and
        // counts as an image. With no dot, the whole lowercased string is compared.
        String fileType = fileUrl.substring(fileUrl.lastIndexOf(".") + 1).toLowerCase();
        return ("jpg".equals(fileType) || "bmp".equals(fileType) || "png".equals(fileType) || "gif".equals(fileType) || "jpeg".equals(fileType));
    }

    //文件识别
    private int fileFormat(String fileUrl) {
        // Uses the same extension rule as isImg. For example, "slides.PPSX" maps to the ppt icon,
        // and any unlisted extension maps to the unknown icon.
        String fileType = fileUrl.substring(fileUrl.lastIndexOf(".") + 1).toLowerCase();

        if ("txt".equals(fileType)) {
            return R.mipmap.txt;
        } else if ("pdf".equals(fileType)) {
            return R.mipmap.pdf;
        } else if ("ppt".equals(fileType) || "pptx".equals(fileType) || "pps".equals(fileType) || "ppsx".equals(fileType)) {
            return R.mipmap.ppt;
        } else if ("xls".equals(fileType) || "xlsx".equals(fileType)) {
            return R.mipmap.xls;
        } else if ("doc".equals(fileType) || "docx".equals(fileType)) {
            return R.mipmap.doc;
        } else if ("mp4".equals(fileType) || "flv".equals(fileType) || "mov".equals(fileType) || "3gp".equals(fileType) || "mkv".equals(fileType)) {
            return R.mipmap.mp4;
        } else if ("mp3".equals(fileType) || "aac".equals(fileType) || "ogg".equals(fileType) || "m4a".equals(fileType)) {
            return R.mipmap.mp3;
        } else {
            return R.mipmap.unknown;
        }
    }

    //下载文件，请求权限
    private void checkPermission(DownloadResourceEntity downloadResourceEntity) {
        // The array is only needed by the rationale dialog, which asks for these permissions when
        // confirmed.
        String[] perms = {"android.permission.WRITE_EXTERNAL_STORAGE"};
        if (EasyPermissions.hasPermissions(context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            // With permission already granted, the download event is posted right away.
            BusProvider.getInstance().post(new DownloadFileEvent(downloadResourceEntity));
        } else {
            // The context is cast to Activity for its FragmentManager. The dialog uses the confirm
            // and cancel labels with no custom theme (-1), and showAllowingStateLoss lets it
            // appear even after state has been saved.
            FragmentManager fragmentManager = ((Activity) context).getFragmentManager();
            RationaleDialogFragment.newInstance("确认", "取消",
                    "请允许写入外部存储以便下载资源", -1,
                    RC_WRITE_EXTERNAL_STORAGE_PERM, perms).showAllowingStateLoss(fragmentManager, "RationaleDialogFragment");
        }
    }

    /**
     * Folder variant: the same permission gate, but it posts a DownloadDirectoryEvent with the org
     * and parent folder id.
     */
    private void checkPermission(ListResourceEntity listResourceEntity) {
        String[] perms = {"android.permission.WRITE_EXTERNAL_STORAGE"};
        if (EasyPermissions.hasPermissions(context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            BusProvider.getInstance().post(new DownloadDirectoryEvent(listResourceEntity));
        } else {
            FragmentManager fragmentManager = ((Activity) context).getFragmentManager();
            RationaleDialogFragment.newInstance("确认", "取消",
                    "请允许写入外部存储以便下载资源", -1,
                    RC_WRITE_EXTERNAL_STORAGE_PERM, perms).showAllowingStateLoss(fragmentManager, "RationaleDialogFragment");
        }
    }
}
