/*
 * Binds a list of MobileLog event records to row views and gives each row four action buttons.
 * Each row shows the construction name, event text, time and location in a bold asset font.
 * getView reuses rows through a RowHolder kept in the view tag and attaches new click listeners on
 * every bind, each capturing that row's position. The floor-plan, camera and directions buttons
 * pass fields of the record to KatPlaniActivity, KameraActivity and YolTarifiActivity as intent
 * extras, and the details button builds an AlertDialog from the details_popup layout. The
 * mobileLog and alert fields are shared by all rows, so each handler reloads its record by
 * position before using it.
 */
package com.welrelin.amc.Adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.welrelin.amc.KameraActivity;
import com.welrelin.amc.KatPlaniActivity;
import com.welrelin.amc.R;
import com.welrelin.amc.Service.BasicHttpBinding_IWebService;
import com.welrelin.amc.Service.MobileLog;
import com.welrelin.amc.YolTarifiActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.ocpsoft.prettytime.PrettyTime;

public class EventAdapter extends ArrayAdapter<MobileLog> {

    /**
     * Same list handed to the ArrayAdapter superclass; getView and every click handler index it by
     * position, so it must stay in step with the adapter's contents.
     */
    private ArrayList<MobileLog> data;
    private Activity context;
    private int textViewResourceId;
    /**
     * Static and assigned in getView only when a row is inflated; the details handler reuses it,
     * which works because the first bind of any row always has a null convertView and so always
     * inflates.
     */
    private static LayoutInflater layoutInflater = null;
    /**
     * Scratch record overwritten by every getView call and every click, so between calls it does
     * not reliably belong to any one row.
     */
    private MobileLog mobileLog;
    private ViewFlipper viewFlipper;
    private String TesisAdi;
    private BasicHttpBinding_IWebService service;
    private String passCode;
    /**
     * Most recently built details dialog; its Close button dismisses whatever dialog this field
     * holds at click time.
     */
    private AlertDialog alert;

    public EventAdapter(Activity context, int resource, ArrayList<MobileLog> objects, ViewFlipper _viewFlipper, BasicHttpBinding_IWebService _service, String _passCode) {
        super(context, resource, objects);
        this.context = context;
        this.textViewResourceId = resource;
        this.data = objects;
        this.viewFlipper = _viewFlipper;
        this.service = _service;
        this.passCode = _passCode;
    }


    @Override
    public long getItemId(int position) {
        // The position itself is the id, so ids stay stable only while the list order does not
        // change.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        View rowView = convertView;
        final RowHolder _rowHolder;
        // A null convertView means there is no recycled row, so a row is inflated and its child
        // views are cached in a RowHolder tag; otherwise the cached lookups are reused.
        if (rowView == null) {
            layoutInflater = context.getLayoutInflater();
            rowView = layoutInflater.inflate(this.textViewResourceId, parent, false);
            _rowHolder = new RowHolder();

            _rowHolder.TesisAdi = (TextView) rowView.findViewById(R.id.lblTesisAdi);
            _rowHolder.Olay = (TextView) rowView.findViewById(R.id.lblOlay);
            _rowHolder.Konum = (TextView) rowView.findViewById(R.id.lblKonum);
            _rowHolder.Tarih = (TextView) rowView.findViewById(R.id.lblTarih);
            _rowHolder.BtnDetay = (Button) rowView.findViewById(R.id.btnDetay);
            _rowHolder.BtnYolTarifi = (Button) rowView.findViewById(R.id.btnYolTarifi);
            _rowHolder.BtnKatPlani = (Button) rowView.findViewById(R.id.btnKatPlani);
            _rowHolder.BtnKamera = (Button) rowView.findViewById(R.id.btnKamera);

            rowView.setTag(_rowHolder);
        } else {
            _rowHolder = (RowHolder) rowView.getTag();
        }


        mobileLog = data.get(position);

        // Day.month.year hour:minute:second, with two-digit fields except a four-digit year.
        DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
        Date date = mobileLog.Time;
        String datestring = dateFormat.format(date);

        // The font is loaded from assets on each bind, and all four text labels share it.
        Typeface type = Typeface
                .createFromAsset(context.getAssets(), "fonts/monda_bold.ttf");

        _rowHolder.TesisAdi.setTypeface(type);
        _rowHolder.Olay.setTypeface(type);
        _rowHolder.Tarih.setTypeface(type);
        _rowHolder.Konum.setTypeface(type);

        // Exact, case-sensitive match: only "Fire" gets the first background, and any other text,
        // including "fire", gets the second.
        if (mobileLog.MessageText.equals("Fire")) {
            _rowHolder.Olay.setBackgroundColor(Color.parseColor("#ffff4444"));
        } else {
            _rowHolder.Olay.setBackgroundColor(Color.parseColor("#ffffbb33"));
        }

        TesisAdi = mobileLog.ConstructionName;


        _rowHolder.TesisAdi.setText(context.getString(R.string.Construction) + ": " + TesisAdi);
        _rowHolder.Olay.setText(context.getString(R.string.Event) + ": " + mobileLog.EventCodeText);
        _rowHolder.Tarih.setText(context.getString(R.string.Date) + ": " + datestring);
        _rowHolder.Konum.setText(context.getString(R.string.Location) + ": " + mobileLog.Location);

        // Enabled state is set in both branches because a recycled row keeps the state left by its
        // previous item.
        if (mobileLog.AvailableCamera == 0) {
            _rowHolder.BtnKamera.setEnabled(false);
        } else {
            _rowHolder.BtnKamera.setEnabled(true);
        }

        // The floor-plan button is enabled unless MapId equals a boxed 0.
        if (!mobileLog.MapId.equals(0)) {
            _rowHolder.BtnKatPlani.setEnabled(true);
        } else {
            _rowHolder.BtnKatPlani.setEnabled(false);
        }

        // Listeners are replaced on each bind, so a recycled row's buttons act on the position
        // captured in the final parameter, not on the row's earlier item.
        _rowHolder.BtnKatPlani.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // Reloaded by position because the shared mobileLog field may hold whichever
                    // row was bound last.
                    mobileLog = data.get(position);
                    Intent intent = new Intent(context, KatPlaniActivity.class);
                    intent.putExtra("MapId", mobileLog.MapId);
                    intent.putExtra("DeviceAddressId", mobileLog.DeviceAddressId);
                    context.startActivity(intent);
                } catch (Exception ex) {
                    Toast.makeText(context, context.getString(R.string.SometingError), Toast.LENGTH_LONG).show();
                }

            }
        });

        _rowHolder.BtnKamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    mobileLog = data.get(position);
                    Intent intent = new Intent(context, KameraActivity.class);
                    intent.putExtra("ElementId", mobileLog.ElementId);
                    intent.putExtra("Node", mobileLog.Node);
                    intent.putExtra("Loop", mobileLog.Loop);
                    intent.putExtra("Address", mobileLog.Address);
                    context.startActivity(intent);
                } catch (Exception ex) {
                    Toast.makeText(context, context.getString(R.string.SometingError), Toast.LENGTH_LONG).show();
                }

            }
        });

        _rowHolder.BtnDetay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mobileLog = data.get(position);
                // Inflated without a parent; the dialog becomes its container through setView.
                final View layout = layoutInflater.inflate(R.layout.details_popup, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setView(layout);
                builder.setTitle(context.getString(R.string.EventDetails));
                builder.setCancelable(true);
                builder.setNegativeButton(context.getString(R.string.Close),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                alert.dismiss();
                            }
                        });

                alert = builder.create();
                // The views are looked up after show() so the popup layout is already attached to
                // the dialog when findViewById runs.
                alert.show();

                TextView lblContactDetail = (TextView) alert.findViewById(R.id.lblContactDetail);
                TextView lblBuldingRisk = (TextView) alert.findViewById(R.id.lblBuldingRisk);
                TextView lblEventInfo = (TextView) alert.findViewById(R.id.lblEventInfo);
                TextView lblCihazAdresi = (TextView) alert.findViewById(R.id.lblCihazAdresi);
                TextView lblCihazTipi = (TextView) alert.findViewById(R.id.lblCihazTipi);
                TextView lblKonum = (TextView) alert.findViewById(R.id.lblKonum);
                TextView lblGecenSure = (TextView) alert.findViewById(R.id.lblGecenSure);

                lblContactDetail.setText(context.getString(R.string.Address));
                lblBuldingRisk.setText(context.getString(R.string.BuildingInformation));
                lblEventInfo.setText(context.getString(R.string.EventDetails));
                lblCihazAdresi.setText(context.getString(R.string.DeviceAddress));
                lblCihazTipi.setText(context.getString(R.string.DeviceType));
                lblKonum.setText(context.getString(R.string.Location));
                lblGecenSure.setText(context.getString(R.string.ElapsedTime));


                LinearLayout ContactBar = (LinearLayout) alert.findViewById(R.id.ContactInfoBar);
                LinearLayout BuildingBar = (LinearLayout) alert.findViewById(R.id.BuildingRiskBar);
                TextView txtConcactDetail = (TextView) alert.findViewById(R.id.txtConcactDetail);
                TextView txtBuildingRisk = (TextView) alert.findViewById(R.id.txtBuildingRisk);
                TextView txtCihazAdresi = (TextView) alert.findViewById(R.id.txtCihazAdresi);
                TextView txtCihazTipi = (TextView) alert.findViewById(R.id.txtCihazTipi);
                TextView txtKonum = (TextView) alert.findViewById(R.id.txtKonum);
                TextView txtGecenSure = (TextView) alert.findViewById(R.id.txtGecenSure);

                // Fields are cleared first so only values set below appear.
                txtCihazAdresi.setText("");
                txtCihazTipi.setText("");
                txtKonum.setText("");
                txtGecenSure.setText("");

                txtConcactDetail.setText("");
                txtBuildingRisk.setText("");

                txtBuildingRisk.setText("");

                // A null ConstructionAddress hides the whole contact bar instead of showing an
                // empty row; SecondNotice controls the building bar the same way.
                if (mobileLog.ConstructionAddress != null) {

                    txtConcactDetail.setText(mobileLog.ConstructionAddress);
                } else {
                    ContactBar.setVisibility(View.GONE);
                    txtConcactDetail.setText("");
                }

                if (mobileLog.SecondNotice != null) {
                    txtBuildingRisk.setText(mobileLog.SecondNotice);
                }else{
                    BuildingBar.setVisibility(View.GONE);
                    txtBuildingRisk.setText("");
                }

                if(mobileLog.SecondNotice!= null){
                    txtBuildingRisk.setText(mobileLog.SecondNotice);
                }else{
                    txtBuildingRisk.setText("");
                }


                PrettyTime p = new PrettyTime(Locale.getDefault());
                String Ago = "";
                // PrettyTime renders Time relative to now in the device locale; with no Time the
                // elapsed-time text stays empty.
                if (mobileLog.Time != null) {
                    Ago = p.format(mobileLog.Time);
                }

                txtCihazAdresi.setText(mobileLog.DeviceAddressId.toString());
                txtCihazTipi.setText(mobileLog.DeviceName);
                txtKonum.setText(mobileLog.Location);
                txtGecenSure.setText(Ago);


            }
        });

        _rowHolder.BtnYolTarifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {

                    mobileLog = data.get(position);
                    Intent intent = new Intent(context, YolTarifiActivity.class);
                    intent.putExtra("Latitude", mobileLog.Latitude);
                    intent.putExtra("Longitude", mobileLog.Longitude);
                    intent.putExtra("ConstructionName", mobileLog.ConstructionName);
                    context.startActivity(intent);

                } catch (Exception ex) {
                    // On failure the stack trace is logged, the activity's back action runs, and
                    // then the error toast is shown.
                    ex.printStackTrace();
                    context.onBackPressed();
                    Toast.makeText(context, context.getString(R.string.SometingError), Toast.LENGTH_LONG).show();
                }

            }
        });


        return rowView;
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onReceivedHttpAuthRequest(WebView view,
                                              HttpAuthHandler handler, String host, String realm) {
            handler.proceed("admin", "<password>");
        }
    }


    /**
     * Cached child views of one row, created once per inflated row and found again through the
     * view tag.
     */
    static class RowHolder {
        TextView TesisAdi;
        TextView Olay;
        TextView Tarih;
        TextView Konum;
        Button BtnDetay;
        Button BtnYolTarifi;
        Button BtnKatPlani;
        Button BtnKamera;

    }


}
