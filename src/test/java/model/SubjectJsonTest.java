package model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.Test;

/** Subject's decompiled serializer (written with shrunk names) against the real kotlinx.serialization Json. */
public class SubjectJsonTest {
    private static final String JSON = "{\"subjectId\":\"42\",\"title\":\"Heat\",\"description\":\"LA crime\","
            + "\"detailPath\":\"heat-1995\",\"duration\":170,\"hasResource\":true,"
            + "\"cover\":{\"url\":\"https://img/heat.jpg\",\"width\":300,\"height\":450,\"id\":\"c1\",\"size\":9,"
            + "\"format\":\"jpg\",\"thumbnail\":\"t\",\"blurHash\":\"b\",\"avgHueDark\":\"d\",\"avgHueLight\":\"l\"}}";

    @Test
    public void roundTripsThroughJson() {
        // the serializer implements GeneratedSerializer raw, as the decompiled source writes it
        Subject subject = (Subject) Json.Default.decodeFromString(Subject.SubjectSerializer.INSTANCE, JSON);
        assertEquals("Heat", subject.getTitle());
        assertEquals(Integer.valueOf(170), subject.getDuration());
        assertEquals("https://img/heat.jpg", subject.getCover().getUrl());

        String encoded = Json.Default.encodeToString(Subject.SubjectSerializer.INSTANCE, subject);
        assertEquals(subject, Json.Default.decodeFromString(Subject.SubjectSerializer.INSTANCE, encoded));

        // title is required: its absence goes through the shrunk throwMissingFieldException
        assertThrows(MissingFieldException.class, () -> Json.Default.decodeFromString(Subject.SubjectSerializer.INSTANCE,
                "{\"subjectId\":\"1\",\"description\":\"d\",\"detailPath\":\"p\"}"));
    }
}
