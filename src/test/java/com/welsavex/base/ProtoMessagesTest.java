/*
 * Checks the builder rules of the protobuf-lite messages: a builder keeps working after build
 * without changing what it built, repeated lists in a built message are frozen, and parsing empty
 * bytes gives a new message with default values. Fields without getters are read through
 * reflection by their declared names.
 */
package com.welsavex.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class ProtoMessagesTest {

    /**
     * Reads a private field by its name, so renaming the field breaks this helper at runtime, not
     * at compile time.
     */
    private static Object field(Object message, String name) throws Exception {
        Field field = message.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(message);
    }

    @Test
    public void typedKeyValueBuilderSetsEveryFieldAndCopiesOnWrite() {
        // The setter names differ from the getters checked below: setName fills the type URL,
        // setFilter the value and setOptions the key material type.
        SettingsDelegate builder = TypedKeyValue.newBuilder();
        builder.setName("type/key");
        builder.setFilter(ByteString.copyFromUtf8("secret"));
        builder.setOptions(SettingsData.UNRECOGNIZED);
        TypedKeyValue built = (TypedKeyValue) builder.build();

        // Changing the builder after build must leave the first built message as it was, and the
        // second build keeps the value set earlier.
        builder.setName("type/other");
        TypedKeyValue second = (TypedKeyValue) builder.build();

        assertEquals("type/key", built.getTypeUrl());
        assertEquals("secret", built.getValue().toStringUtf8());
        assertEquals(SettingsData.UNRECOGNIZED, built.getKeyMaterialType());
        assertEquals("type/other", second.getTypeUrl());
        assertEquals("secret", second.getValue().toStringUtf8());
        // The default instance has an empty type URL, not null.
        assertEquals("", TypedKeyValue.getDefaultInstance().getTypeUrl());
    }

    @Test
    public void builtRepeatedFieldsAndNamesStayAsBuilt() throws Exception {
        ItemMessage first = new ItemMessage();
        ItemMessage next = new ItemMessage();
        MessageBuilder builder = ProtoConfig.newBuilder();
        // ensureMutable comes before each direct change to builder.message, so the message
        // returned by an earlier build is not altered.
        builder.ensureMutable();
        ProtoConfig.addItem((ProtoConfig) builder.message, first);
        ProtoConfig built = (ProtoConfig) builder.build();
        builder.ensureMutable();
        ProtoConfig.addItem((ProtoConfig) builder.message, next);

        // The built message holds only the first item, while the builder's current message holds
        // both.
        assertEquals(Arrays.asList(first), field(built, "zzd"));
        assertEquals(Arrays.asList(first, next), field(builder.message, "zzd"));
        List<Object> frozen = (List<Object>) field(built, "zzd");
        // The built message's list refuses changes with UnsupportedOperationException.
        assertThrows(UnsupportedOperationException.class, () -> frozen.add(next));

        // The same rule holds for a builder created from the default instance.
        SettingsMessageBuilder settings = (SettingsMessageBuilder) SettingsMessage.getDefaultInstance().createBuilder();
        settings.ensureMutable();
        SettingsMessage.setName((SettingsMessage) settings.message, "first");
        SettingsMessage builtSettings = (SettingsMessage) settings.build();
        settings.ensureMutable();
        SettingsMessage.setName((SettingsMessage) settings.message, "second");
        assertEquals("first", field(builtSettings, "name"));
        assertEquals("second", field(settings.message, "name"));
    }

    @Test
    public void parseOfEmptyBytesGivesANewEmptyMessage() throws Exception {
        TypedKeyValue parsed = TypedKeyValue.parseFrom(new byte[0], ExtensionRegistryLite.getEmptyRegistry());

        // Parsing returns a new object even for empty input, not the shared default instance, yet
        // its fields hold the defaults.
        assertNotSame(TypedKeyValue.getDefaultInstance(), parsed);
        assertEquals("", parsed.getTypeUrl());
        assertEquals(ByteString.EMPTY, parsed.getValue());
    }
}
