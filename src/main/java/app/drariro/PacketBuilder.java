package app.drariro;

import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.mi.drariro.sdk.aidl.PacketData;
import com.mi.drariro.sdk.client.DrariRoException;

import io.reactivex.rxjava3.core.Observable;

/** Builds requests for the long connection. */
public final class PacketBuilder {

    private PacketBuilder() {
    }

    /**
     * A request of command carrying request: on each subscription it is sent through
     * DrariRoService and emits the answer parsed with parser. An error code from the connection
     * comes as a DrariroException.
     */
    public static <R> Observable<R> buildPacket(MessageLite request, String command, Parser<R> parser) {
        return Observable.fromCallable(() -> {
            PacketData packet = new PacketData();
            packet.setCommand(command);
            packet.setData(request.toByteArray());
            PacketData response;
            try {
                response = DrariRoService.get().sendSync(packet);
            } catch (DrariRoException e) {
                throw new DrariroException(e.getErrorCode(), e.getMessage());
            }
            return parser.parseFrom(response.getData());
        });
    }
}
