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
        List<String> path = uri.getPathSegments();
        String name = path.isEmpty() ? "" : path.get(0);
        if (!name.equals("calendars") && !name.equals("events") && !name.equals("reminders"))
            throw new IllegalArgumentException("Unknown URI " + uri);
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    // Rows of the table matching the Uri's id and the "col = ?" parts of an AND selection; other parts are ignored.
    private List<ContentValues> select(Uri uri, String selection, String[] args) {
        List<ContentValues> out = new ArrayList<>();
        String[] parts = selection == null || selection.trim().isEmpty() ? new String[0]
                : selection.split("(?i)\\s+AND\\s+");
        String id = uri.getPathSegments().size() > 1 ? uri.getPathSegments().get(1) : null;
        for (ContentValues row : table(uri)) {
            boolean ok = id == null || id.equals(row.getAsString("_id"));
            for (int i = 0, a = 0; ok && i < parts.length; i++) {
                String part = parts[i].replaceAll("[()\\s]", "");
                if (!part.matches("\\w+=\\?")) {
                    if (part.contains("?")) a++;
                    continue;
                }
                String col = part.substring(0, part.length() - 2);
                ok = args != null && a < args.length && args[a++].equals(row.getAsString(col));
            }
            if (ok) out.add(row);
        }
        return out;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        List<ContentValues> rows = select(uri, selection, args);
        LinkedHashSet<String> cols = new LinkedHashSet<>();
        cols.add("_id");
        for (ContentValues row : table(uri)) cols.addAll(row.keySet());
        String[] names = projection != null ? projection : cols.toArray(new String[0]);
        MatrixCursor cursor = new MatrixCursor(names);
        for (ContentValues row : rows) {
            Object[] values = new Object[names.length];
            for (int i = 0; i < names.length; i++) values[i] = row.get(names[i]);
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        long id = nextId++;
        row.put("_id", id);
        table(uri).add(row);
        return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), id);
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] args) {
        List<ContentValues> rows = select(uri, selection, args);
        for (ContentValues row : rows) row.putAll(values);
        return rows.size();
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] args) {
        List<ContentValues> rows = select(uri, selection, args);
        table(uri).removeAll(rows);
        return rows.size();
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
