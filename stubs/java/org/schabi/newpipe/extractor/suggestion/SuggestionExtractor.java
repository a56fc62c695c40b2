package org.schabi.newpipe.extractor.suggestion;

import com.google.gson.JsonElement;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.utils.StandInJson;

/** Search suggestions for what the user typed so far. */
public class SuggestionExtractor {

    /** At most 10 titles and names with a word starting with the query, in the server's order. */
    public List<String> suggestionList(String query) throws IOException, ExtractionException {
        String url = StandInJson.YOUTUBE + "/suggest?q=" + StandInJson.encode(query == null ? "" : query);
        JsonElement answer = StandInJson.fetch(url);
        if (!answer.isJsonArray()) throw new ParsingException("The answer of " + url + " is not a JSON array");
        List<String> out = new ArrayList<>();
        for (JsonElement e : answer.getAsJsonArray()) if (e.isJsonPrimitive()) out.add(e.getAsString());
        return out;
    }
}
