/*
 * Checks StartServiceRecord's JSON round trip and equality: a record is written into a JSON
 * object, read back into a new record and compared. The collector flag is left out of the JSON
 * while null, survives the round trip when set, and is ignored by equals and hashCode.
 */
package com.welsavex.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;
import org.json.JSONStringer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartServiceRecordTest {
    private static JSONObject toJson(StartServiceRecord record) throws Exception {
        // write expects an object that is already open and leaves it open; the helper opens and
        // closes it around the call.
        JSONStringer writer = new JSONStringer().object();
        record.write(writer);
        return new JSONObject(writer.endObject().toString());
    }

    @Test
    public void writesAndReadsBackItsJsonAndEqualityIgnoresTheCollectorFlag() throws Exception {
        StartServiceRecord record = new StartServiceRecord();
        record.setTimestamp(new Date(1000));
        record.services = new ArrayList<>(List.of("Analytics", "Crashes"));
        JSONObject json = toJson(record);
        assertEquals("startService", json.getString("type"));
        // A null flag is left out of the JSON, so reading it back gives null.
        assertFalse(json.has("isOneCollectorEnabled"));

        StartServiceRecord unset = new StartServiceRecord();
        unset.read(json);
        assertEquals(record.services, unset.services);
        assertNull(unset.oneCollectorEnabled);
        assertEquals(record, unset);

        // false is written and read back as Boolean.FALSE, yet that record still equals the one
        // with a null flag and has the same hash.
        record.oneCollectorEnabled = false;
        StartServiceRecord set = new StartServiceRecord();
        set.read(toJson(record));
        assertEquals(Boolean.FALSE, set.oneCollectorEnabled);
        assertEquals(unset, set);
        assertEquals(unset.hashCode(), set.hashCode());
    }
}
