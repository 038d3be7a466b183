/*
 * Runs the first step of nurse sign-up. It loads the nurse types from CommonApi/NurseList into a
 * spinner and keeps the raw JSON array, so that a spinner position can be mapped back to that
 * entry's Id. The button checks the fields in a fixed order and reports only the first problem it
 * finds. It needs a non-zero type id and matching passwords, then passes the values to
 * Nurse_SignUp_Step_Two as intent extras.
 */
package com.hospital.psambulance.Nurse_Section.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.hospital.psambulance.Common_Modules.Utills.Constraint;
import com.hospital.psambulance.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("ALL")
public class Nurse_SignUp_StepOne extends AppCompatActivity implements AdapterView.OnItemSelectedListener
{
    Button bt_Step_One;
    EditText NurseName_SignUp,NurseEmail_SignUp,NursePassword_SignUp,NurseCPassword_SignUp,NurseMobile_SignUp;
    Spinner NurseType;
    /**
     * 0 means no type is chosen yet. Once the adapter is set, the spinner selects position 0 and
     * onItemSelected replaces this with the first type's Id, so the 0 check mainly stops clicks
     * made before the list has loaded.
     */
    int Nurse_ids=0;
    int id;
    /**
     * The array is kept so getId can read the Id at a spinner position.
     */
    private JSONArray NurseType_Array;
    String Nurse_Tyme_Name;
    private ArrayList<String> Nurse_Type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nurse__sign_up__step_one);
        Nurse_Type=new ArrayList<>();
        bt_Step_One=findViewById(R.id.bt_Nurse_signup_step_one);
        NurseName_SignUp=findViewById(R.id.NurseNameSignUp);
        NurseEmail_SignUp=findViewById(R.id.NurseEmailSignup);
        NursePassword_SignUp=findViewById(R.id.NursePasswordSignUp);
        NurseCPassword_SignUp=findViewById(R.id.NurseConfirmPasswordSignUp);
        NurseMobile_SignUp=findViewById(R.id.NurseMobileSignUp);
        NurseType=findViewById(R.id.Spinner_Nurse_Type);
        NurseType.setOnItemSelectedListener(this);

        bt_Step_One.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // This is an else-if chain: a later field is not checked until every earlier one
                // is non-empty.
                if(TextUtils.isEmpty(NurseName_SignUp.getText().toString()))
                {
                    NurseName_SignUp.setError("Please Enter Name!!");
                }
                else if(TextUtils.isEmpty(NurseEmail_SignUp.getText().toString()))
                {
                    NurseEmail_SignUp.setError("Please Enter Email(xyz@gmail.com)!! ");

                }
                else if(TextUtils.isEmpty(NurseMobile_SignUp.getText().toString()))
                {
                    NurseMobile_SignUp.setError("Please Enter 10 Digit Mobile Number");
                }
                else if(TextUtils.isEmpty(NursePassword_SignUp.getText().toString()))
                {
                    NursePassword_SignUp.setError("Plaese Enter Password");
                }
                else if(TextUtils.isEmpty(NurseCPassword_SignUp.getText().toString()))
                {
                    NurseCPassword_SignUp.setError("Please Re-Enter Password!!");
                }
                else if(Nurse_ids==0)
                {
                    Toast.makeText(Nurse_SignUp_StepOne.this, "Please Select Nurse Type!!", Toast.LENGTH_SHORT).show();
                }
                else if(NursePassword_SignUp.getText().toString().equals(NurseCPassword_SignUp.getText().toString()))
                {
                    Intent next=new Intent(Nurse_SignUp_StepOne.this,Nurse_SignUp_Step_Two.class);
                    next.putExtra("NurseName",NurseName_SignUp.getText().toString());
                    next.putExtra("NurseEmail",NurseEmail_SignUp.getText().toString());
                    // Step two must read these exact keys, including the spelling "NursePasswrod".
                    next.putExtra("NursePasswrod",NursePassword_SignUp.getText().toString());
                    next.putExtra("NurseCPassword",NurseCPassword_SignUp.getText().toString());
                    next.putExtra("NurseMobile",NurseMobile_SignUp.getText().toString());
                    // This is stored as an int extra, so step two has to read it with getIntExtra.
                    next.putExtra("ids",Nurse_ids);
                    startActivity(next);
                }
                else
                {
                    Toast.makeText(Nurse_SignUp_StepOne.this, "Password & Confirm Password Dos't Match!!", Toast.LENGTH_LONG).show();
                }


            }
        });
        getData();
    }

    private void getData() {
        // The one-URL StringRequest constructor sends a GET request.
        StringRequest stringRequest = new StringRequest(Constraint.BASE_URL + "CommonApi/NurseList",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            // If the "Nurse" key is missing, getJSONArray throws, and the catch
                            // shows the same failure toast as a network error.
                            NurseType_Array = object.getJSONArray("Nurse");
                            getNurseTypes(NurseType_Array);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(Nurse_SignUp_StepOne.this, "Nurse types could not be loaded", Toast.LENGTH_SHORT).show();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(Nurse_SignUp_StepOne.this, "Nurse types could not be loaded", Toast.LENGTH_SHORT).show();
                    }
                });
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);


    }

    private void getNurseTypes(JSONArray array) {
        // An entry whose fields fail to parse is skipped. Spinner position i matches
        // NurseType_Array index i only when every entry adds its name.
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = null;
            try {
                json = array.getJSONObject(i);
                id = json.getInt("Id");
                Nurse_Type.add(json.getString("NurseTypeName"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        //Setting adapter to show the items in the spinner
        NurseType.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, Nurse_Type));

    }
    /**
     * Returns the Id at a position, or 0 if the lookup throws; the button treats 0 as "no type
     * selected". For example, position 2 gives NurseType_Array[2].Id.
     */
    private int getId(int position) {
        int id = 0;
        try {
            JSONObject json = NurseType_Array.getJSONObject(position);
            id = json.getInt("Id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return id;
    }


    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
    {
        Nurse_ids=getId(i);
        // The selected item is the NurseTypeName string that was added to the adapter list.
        Nurse_Tyme_Name=NurseType.getSelectedItem().toString();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView)
    {

    }
}
