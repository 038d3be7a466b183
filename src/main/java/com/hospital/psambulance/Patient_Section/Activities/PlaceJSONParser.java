/*
 * Turns a place-autocomplete JSON response into a list of maps, one per entry in its "predictions"
 * array, each holding the entry's description, id and reference.
 */
package com.hospital.psambulance.Patient_Section.Activities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlaceJSONParser {

    public List<HashMap<String, String>> parse(JSONObject jObject) {

        // If "predictions" is missing, this empty array is kept and parse returns an empty list.
        JSONArray jPlaces = new JSONArray();
        try {
            jPlaces = jObject.getJSONArray("predictions");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return getPlaces(jPlaces);
    }

    private List<HashMap<String, String>> getPlaces(JSONArray jPlaces) {
        int placesCount = jPlaces.length();
        List<HashMap<String, String>> placesList = new ArrayList<>();
        HashMap<String, String> place;

        for (int i = 0; i < placesCount; i++) {
            try {
                // An entry whose read throws JSONException is skipped, and the loop continues with
                // the next one.
                place = getPlace((JSONObject) jPlaces.get(i));
                placesList.add(place);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return placesList;
    }

    private HashMap<String, String> getPlace(JSONObject jPlace) {

        HashMap<String, String> place = new HashMap<>();

        String name;
        String place_id;
        String reference;

        // All three values are read before any is put. So if one key, such as "reference", is
        // missing, the map stays empty but is still returned and added to the list. The id is
        // stored under "_id".
        try {

            name = jPlace.getString("description");
            place_id = jPlace.getString("id");
            reference = jPlace.getString("reference");

            place.put("description", name);
            place.put("_id", place_id);
            place.put("reference", reference);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return place;
    }
}
