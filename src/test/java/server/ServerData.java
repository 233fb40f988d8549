package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.Consumer;

/** Tests only: restarts the server stand-in on a copy of its data that a test has changed. */
public final class ServerData {
    private ServerData() {
    }

    /**
     * Restarts the stand-in on stubs/server/data.json changed by the edit, named by DATA_PROPERTY (the test clears it
     * when done); returns the stand-in's base address.
     */
    public static String serve(Consumer<JsonObject> edit) throws IOException {
        StandInServer.stop();
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        edit.accept(data);
        File file = File.createTempFile("server-data", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty(StandInServer.DATA_PROPERTY, file.getPath());
        return StandInServer.start();
    }
}
