/*
 * Backs a list view with Bluetooth LE devices kept in insertion order. Single adds keep the
 * devices unique by address. Callers add, remove or clear entries, and the list widget then reads
 * rows through getCount and getView. Each row shows the device name or a fallback text, its
 * address, and its connection state in a status color. It also shows a battery icon chosen by
 * asking the whitelist whether the device name is allowed.
 */
package com.fenvetix.pepperapp.bluetooth;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.peppermove.home.ems.training.R;

import java.util.ArrayList;
import java.util.List;

import api.BatteryWhitelist;

public class BlueToothDeviceAdapter extends BaseAdapter {
    /**
     * The order in this list is the position used by getView, getDevice, getItem and
     * removeDevice(int).
     */
    private ArrayList<BleRssiDevice> mLeDevices;
    private Context mContext;
    private BatteryWhitelist batteriesRepository;

    public void removeDevice(BleDevice device) {
        if (device == null) return;
        for (BleDevice mDevice : mLeDevices) {
            if (mDevice.getBleAddress().equals(device.getBleAddress())) {
                mLeDevices.remove(mDevice);
                // Stops right after removing, because going on with the for-each over a changed
                // ArrayList would throw ConcurrentModificationException. As a result only the
                // first address match is removed.
                break;
            }
        }
    }

    public void removeDevice(int position) {
        // Out-of-range positions are ignored: with three devices, position 3 or -1 does nothing.
        if (position >= 0 && position < mLeDevices.size()) {
            mLeDevices.remove(position);
        }
    }

    public BlueToothDeviceAdapter(Context context , BatteryWhitelist batteriesRepository){
        this.mContext = context;
        this.mLeDevices = new ArrayList<>();
        this.batteriesRepository=batteriesRepository;
    }


    public void addDevice(BleRssiDevice device){
        if (device == null) return;
        // A device whose address is already listed is dropped, so the first one added keeps its
        // place and data.
        for (BleRssiDevice mDevice : mLeDevices) {
            if (mDevice.getBleAddress().equals(device.getBleAddress())) {
                return;
            }
        }
        mLeDevices.add(device);
    }


    public void addDevices(List<BleRssiDevice> devices) {
        if (devices == null) return;
        for (BleRssiDevice device : devices) {
            // Duplicates are judged here by equals on BleRssiDevice, not by address as in
            // addDevice.
            if (!mLeDevices.contains(device)) {
                mLeDevices.add(device);
            }
        }
    }

    public void clear() {
        this.mLeDevices.clear();
    }

    @Override
    public int getCount() {
        return mLeDevices.size();
    }

    public BleRssiDevice getDevice(int position) {
        return mLeDevices.get(position);
    }

    @Override
    public Object getItem(int position) {
        return mLeDevices.get(position);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids shift when earlier rows are removed.
        return i;
    }


    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup){
        ViewHolder viewHolder;
        // Rows are recycled. A new view is inflated and its child views cached in a ViewHolder tag
        // only when no old row is passed in; otherwise the cached holder is read back from the
        // tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.device_item_new, null);
            viewHolder.nameTextView = (TextView) convertView.findViewById(R.id.device_name);
            viewHolder.addrTextView = (TextView) convertView.findViewById(R.id.device_addr);
            viewHolder.stateTextView = (TextView) convertView.findViewById(R.id.device_state);
            viewHolder.batteryIconDefault = (ImageView) convertView.findViewById(R.id.batteryArrow);
            viewHolder.batteryIconForbidden = (ImageView) convertView.findViewById(R.id.batteryIconForbidden);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        BleDevice device = mLeDevices.get(i);

        // Exactly one of the two battery icons is made visible on every call, because a recycled
        // row still carries the previous device's visibility settings.
        if (batteriesRepository.isAllowedBattery(device.getBleName())) {
            viewHolder.batteryIconForbidden.setVisibility(View.GONE);
            viewHolder.batteryIconDefault.setVisibility(View.VISIBLE);
        }
        else {
            viewHolder.batteryIconForbidden.setVisibility(View.VISIBLE);
            viewHolder.batteryIconDefault.setVisibility(View.GONE);
        }

        final String name = device.getBleName();


        // Connecting is checked before connected, so a device flagged as both shows connecting.
        // Only the connected state uses the blue text color.
        if (device.isConnecting()) {
            viewHolder.stateTextView.setText(R.string.connecting);
            viewHolder.stateTextView.setTextColor(Color.WHITE);
        } else if (device.isConnected()) {
            viewHolder.stateTextView.setText(R.string.connected);
            viewHolder.stateTextView.setTextColor(Color.parseColor("#FF0054FF"));
        } else {
            viewHolder.stateTextView.setText(R.string.disconnect);
            viewHolder.stateTextView.setTextColor(Color.WHITE);
        }

        // A null or empty name shows the unknown-device text instead.
        if (name != null && name.length() > 0) {
            viewHolder.nameTextView.setText(name);
        } else {
            viewHolder.nameTextView.setText(R.string.unknown_device);
        }

        viewHolder.addrTextView.setText(device.getBleAddress());
        return convertView;
    }

    public final class ViewHolder {
        public TextView nameTextView;
        public TextView addrTextView;
        public TextView stateTextView;
        public ImageView batteryIconDefault;
        public ImageView batteryIconForbidden;
    }
}
