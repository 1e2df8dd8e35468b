/*
 * Part of the stand-in server (see StandInServer): opensdk.mfas.auth_mi, which hands out an upload
 * URL and a download URL of the stand-in file store (FileStore).
 */
package standin.server;

import com.zalrivo.model.pb.account.FileUpload.AuthRequest;
import com.zalrivo.model.pb.account.FileUpload.AuthResponse;
import com.zalrivo.model.pb.account.FileUpload.FileInfo;

public final class Files {

    Files(StandInServer server) {
        server.register("opensdk.mfas.auth_mi", AuthRequest.PARSER, this::auth);
    }

    /** Only a PUT for the session user is allowed; otherwise the answer holds no file info. */
    private AuthResponse auth(long uid, AuthRequest req) {
        if (uid == 0 || req.getVuid() != uid || !"PUT".equals(req.getHttpVerb())) {
            return AuthResponse.getDefaultInstance();
        }
        String[] urls = FileStore.get().newUpload(req.getSuffix());
        return AuthResponse.newBuilder()
                .setFileInfo(FileInfo.newBuilder().setUploadUrl(urls[0]).setDownloadUrl(urls[1]))
                .build();
    }
}
