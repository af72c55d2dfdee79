// Stand-in for the system calendar provider (CalendarContract calendars, events, reminders), which
// Robolectric lacks; keeps inserted rows in memory. Registered with Robolectric.setupContentProvider.
package com.readplan.stubs;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public class CalendarProviderStub extends ContentProvider {
    private final Map<String, List<ContentValues>> tables = new HashMap<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    private List<ContentValues> table(Uri uri) {
        String name = uri.getPathSegments().isEmpty() ? "" : uri.getPathSegments().get(0);
        if (!name.equals("calendars") && !name.equals("events") && !name.equals("reminders"))
            throw new IllegalArgumentException("Unknown URI " + uri);
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Every row of the Uri's table; the selection is not read. */
    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        LinkedHashSet<String> cols = new LinkedHashSet<>();
        cols.add("_id");
        for (ContentValues row : table(uri)) cols.addAll(row.keySet());
        String[] names = projection != null ? projection : cols.toArray(new String[0]);
        MatrixCursor cursor = new MatrixCursor(names);
        for (ContentValues row : table(uri)) {
            Object[] values = new Object[names.length];
            for (int i = 0; i < names.length; i++) values[i] = row.get(names[i]);
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        // One counter serves all three tables, so ids run on across calendars, events and
        // reminders, whereas the system provider numbers each table's rows on its own.
        long id = nextId++;
        row.put("_id", id);
        table(uri).add(row);
        return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // Always throws, whereas the system calendar provider changes the rows matching the
        // selection and returns their count.
        throw new UnsupportedOperationException("the app only inserts and queries");
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        throw new UnsupportedOperationException("the app only inserts and queries");
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
