// Stand-in for Firebase Remote Config: ConfigContainer, one set of configs (f = the defaults' fetch time).
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public final class ConfigContainer {
    public static final Date f = new Date(0L);

    private final JSONObject containerJson;

    public ConfigContainer(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalizationMetadata)
            throws JSONException {
        containerJson = new JSONObject();
        containerJson.put("configs_key", new JSONObject(configs.toString()));
        containerJson.put("fetch_time_key", fetchTime.getTime());
        containerJson.put("abt_experiments_key", abtExperiments);
        containerJson.put("personalization_metadata_key", personalizationMetadata);
    }

    public JSONObject getConfigs() {
        return containerJson.optJSONObject("configs_key");
    }
}
