// Stand-in for Facebook SDK 3.x com.facebook.model.GraphUser (gone in the served 4.x SDK): a user's profile fields.
package com.facebook.model;

import java.util.Map;

public interface GraphUser {
    String getId();

    String getName();

    String getBirthday();

    Map<String, Object> asMap();
}
