package ru.valvaza.capsservice;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

/*
 * Stand-in for the CAPS service manager (content://CAPS.service.manager) of the CAPS payment app,
 * which ServiceManagerClient asks whether the CAPS service runs: it answers from the stand-in
 * CAPSService's own state.
 */
public class ServiceManagerProvider extends ContentProvider {

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!"service_isRun".equals(method)) {
            return null;
        }
        Bundle state = new Bundle();
        state.putBoolean("state", CAPSService.class.getName().equals(arg) && CAPSService.isRunning());
        return state;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
