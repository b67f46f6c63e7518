/*
 * Handles one tournament's attachments through three asynchronous calls whose results return on
 * the PresenterCallback. loadAttachments refreshes the cached list. downloadAttachment takes its
 * file name from that list before writing the bytes to Downloads. deleteAttachment chains into
 * loadAttachments, so the list follows each delete, and downloads get real names only after a list
 * has loaded.
 */
package md.netinfo.adminapp.data.presenter.master;

import android.os.Environment;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import dto.mapper.AttachmentDto;
import dto.mapper.AttachmentMapperKt;
import md.netinfo.adminapp.data.model.BaseResponse;
import model.Attachment;
import network.api.MobileApi;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists, downloads and deletes the files of one tournament (uploaded_files, download_file,
 * delete_file); a downloaded file is saved in the public Downloads folder.
 */
public class AttachmentsPresenter {
    private static final String TAG = "AttachmentsPresenter";

    private final PresenterCallback callback;
    private final String tournamentId;
    private final MobileApi api;
    /**
     * Last list the server returned; it is empty until the first successful load, and fileNameOf
     * reads it to name downloads.
     */
    private List<Attachment> attachments = new ArrayList<>();

    public AttachmentsPresenter(PresenterCallback callback, String tournamentId, MobileApi api) {
        this.callback = callback;
        this.tournamentId = tournamentId;
        this.api = api;
    }

    public void loadAttachments(String token) {
        api.getUploadedFiles(token, tournamentId).enqueue(new Callback<List<AttachmentDto>>() {
            @Override
            public void onResponse(@NonNull Call<List<AttachmentDto>> call, @NonNull Response<List<AttachmentDto>> response) {
                // A non-2xx status or a missing body both end in onLoadFailed and keep the
                // previous list; only transport errors count as network errors.
                if (response.isSuccessful() && response.body() != null) {
                    attachments = AttachmentMapperKt.toAttachments(response.body());
                    callback.onAttachmentsLoaded(attachments);
                } else {
                    callback.onLoadFailed();
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<AttachmentDto>> call, @NonNull Throwable t) {
                Log.e(TAG, "loadAttachments() -> onFailure", t);
                callback.onNetworkError();
            }
        });
    }

    public void downloadAttachment(String token, String attachmentId) {
        // Resolved before the request from the list as it stands now, so a reload during the
        // download does not change the name.
        final String fileName = fileNameOf(attachmentId);
        api.downloadFile(token, attachmentId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    callback.onFileSaveFailed(fileName);
                    return;
                }
                // getName keeps only the last path segment, so a server name like "docs/a.pdf" is
                // written as a.pdf directly in Downloads; an existing file with that name is
                // overwritten.
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), new File(fileName).getName());
                try {
                    //noinspection ResultOfMethodCallIgnored
                    file.getParentFile().mkdirs();
                    try (OutputStream out = new FileOutputStream(file)) {
                        // bytes() reads the whole file into memory before writing;
                        // try-with-resources closes the stream even when the write throws.
                        out.write(response.body().bytes());
                    }
                    callback.onFileSaved(file.getAbsolutePath());
                } catch (SecurityException e) {
                    Log.e(TAG, "downloadAttachment()", e);
                    callback.onPermissionDenied();
                } catch (IOException e) {
                    Log.e(TAG, "downloadAttachment()", e);
                    callback.onFileSaveFailed(fileName);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                Log.e(TAG, "downloadAttachment() -> onFailure", t);
                callback.onNetworkError();
            }
        });
    }

    /**
     * Reloads the list after any reply, so it shows what the server kept.
     */
    public void deleteAttachment(final String token, String attachmentId) {
        api.deleteFile(token, attachmentId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                loadAttachments(token);
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                // A transport failure skips the reload, so the list keeps showing the file
                // whatever the server did.
                Log.e(TAG, "deleteAttachment() -> onFailure", t);
                callback.onNetworkError();
            }
        });
    }

    /**
     * Takes the first attachment with a matching id and prefers its fileName, then its name;
     * fileName "" with name "Rules" gives "Rules". With no match, or both empty, the id itself
     * becomes the name.
     */
    private String fileNameOf(String attachmentId) {
        for (Attachment attachment : attachments) {
            if (attachment.getId().equals(attachmentId)) {
                if (!attachment.getFileName().isEmpty()) return attachment.getFileName();
                if (!attachment.getName().isEmpty()) return attachment.getName();
            }
        }
        return attachmentId;
    }

    /**
     * What the attachments screen hears back.
     */
    public interface PresenterCallback {
        void onAttachmentsLoaded(List<Attachment> data);

        void onLoadFailed();

        /**
         * onFileSaved receives the absolute path written, while onFileSaveFailed receives the
         * resolved file name.
         */
        void onFileSaved(String filename);

        void onFileSaveFailed(String filename);

        void onNetworkError();

        void onPermissionDenied();
    }
}
