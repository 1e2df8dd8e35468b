/*
 * Part of the stand-in server (see StandInServer): the report reasons and the reports users send.
 */
package standin.server;

import com.veltavan.model.pb.FeedBack.GetReportReasonsReq;
import com.veltavan.model.pb.FeedBack.GetReportReasonsRsp;
import com.veltavan.model.pb.FeedBack.ReportReason;
import com.veltavan.model.pb.FeedBack.ReportReq;
import com.veltavan.model.pb.FeedBack.ReportRsp;

import java.util.ArrayList;
import java.util.List;

public final class Reports {
    /** The reasons a user may choose, code and label. */
    static final String[][] REASONS = {
            {"porn", "色情低俗"},
            {"politics", "政治敏感"},
            {"ad", "广告骚扰"},
            {"abuse", "辱骂攻击"},
            {"fraud", "诈骗"},
            {"other", "其他"},
    };

    /** One report as the server stored it. */
    public static final class Report {
        public final long uid;
        public final long targetUid;
        public final String reasonCode;
        public final String desc;
        public final int sourceType;

        Report(ReportReq req) {
            uid = req.getUid();
            targetUid = req.getTargetUid();
            reasonCode = req.getReasonCode();
            desc = req.getDesc();
            sourceType = req.getSourceType();
        }
    }

    private final List<Report> reports = new ArrayList<>();

    Reports(StandInServer server) {
        server.register("veltavan.feedback.getreportreasons", GetReportReasonsReq.PARSER, this::getReportReasons);
        server.register("veltavan.feedback.report", ReportReq.PARSER, this::report);
    }

    /** The reports received so far, oldest first. */
    public synchronized List<Report> reports() {
        return new ArrayList<>(reports);
    }

    private GetReportReasonsRsp getReportReasons(long uid, GetReportReasonsReq req) {
        GetReportReasonsRsp.Builder rsp = GetReportReasonsRsp.newBuilder().setRetCode(0);
        for (String[] reason : REASONS) {
            rsp.addReportReasons(ReportReason.newBuilder().setCode(reason[0]).setReason(reason[1]));
        }
        return rsp.build();
    }

    private synchronized ReportRsp report(long uid, ReportReq req) {
        reports.add(new Report(req));
        return ReportRsp.newBuilder().setRetCode(0).build();
    }
}
