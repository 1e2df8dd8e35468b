/*
 * Checks that Common.Base serializes to exactly the expected protobuf bytes and parses back with
 * both fields present.
 */
package com.veltavan.model.pb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CommonTest {

    /** Base writes retCode as field 1 (varint) and msg as field 2 (string), and reads them back. */
    @Test
    public void baseBytesParseAsTheSameMessage() throws Exception {
        Common.Base base = Common.Base.newBuilder().setRetCode(5).setMsg("ok").build();

        byte[] bytes = base.toByteArray();
        Common.Base read = Common.Base.parseFrom(bytes);

        // 0x08 is (1 << 3) | 0, field 1 as a varint, followed by 5. 0x12 is (2 << 3) | 2, field 2
        // as length-delimited, followed by length 2 and the bytes of "ok".
        assertArrayEquals(new byte[]{0x08, 0x05, 0x12, 0x02, 'o', 'k'}, bytes);
        assertTrue(read.hasRetCode());
        assertEquals(5, read.getRetCode());
        assertTrue(read.hasMsg());
        assertEquals("ok", read.getMsg());
    }
}
