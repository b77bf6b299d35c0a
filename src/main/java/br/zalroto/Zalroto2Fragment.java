/*
 * Works the same way as the seven-question fragment, but with five radio groups and its own rate
 * table. Each group's listener moves the shared points field by that group's weight and shows the
 * new total in textView101. It then calls risk(), which writes the matching yearly percentage into
 * textView104. The total is changed only through these deltas and is never rebuilt from the
 * checked buttons.
 */
package br.zalroto;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

public class Zalroto2Fragment extends Fragment {

    View view;
    String pointsText;
    /**
     * Running total. With every group on its second button it reaches 6 (1+1+1+2+1), the highest
     * value risk() has text for.
     */
    int points=0;
    /**
     * Looked up again in each listener, so it stays null until the first selection change.
     */
    TextView pointsView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here; the fragment host adds the returned view to the container.
        view = inflater.inflate(R.layout.fragment1, container,false);


        RadioGroup rg1 = view.findViewById(R.id.rg1);
        RadioGroup rg2 = view.findViewById(R.id.rg2);
        RadioGroup rg3 = view.findViewById(R.id.rg3);
        RadioGroup rg4 = view.findViewById(R.id.rg4);
        RadioGroup rg5 = view.findViewById(R.id.rg5);


        // Each two-button group assumes the other button of the pair was checked before: the
        // second button adds the group's weight and the first takes it back, so toggling leaves
        // the total unchanged. Example: choosing age2 from a total of 0 gives 1, and choosing age1
        // afterwards returns it to 0.
        rg1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id){
                    case R.id.age1:
                        pointsView = view.findViewById(R.id.textView101);
                        points--;
                        pointsText = String.valueOf(points);
                        pointsView.setText(pointsText);
                        // risk() reads the field rather than taking a parameter, so it must run
                        // after points has changed.
                        risk();
                        break;
                    case R.id.age2:
                        pointsView = view.findViewById(R.id.textView101);
                        points++;
                        pointsText = String.valueOf(points);
                        pointsView.setText(pointsText);
                        risk();
                        break;
                }
            }
        });

        rg2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id){
                    case R.id.chf1:
                        pointsView = view.findViewById(R.id.textView101);
                        points--;
                        pointsText = String.valueOf(points);
                        pointsView.setText(pointsText);
                        risk();
                        break;
                    case R.id.chf2:
                        pointsView = view.findViewById(R.id.textView101);
                        points++;
                        pointsText = String.valueOf(points);
                        pointsView.setText(pointsText);
                        risk();
                        break;
                }
            }
        });

        rg3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id){
                    case R.id.ht1:
                        pointsView = view.findViewById(R.id.textView101);
                        points--;
                        pointsText = String.valueOf(points);
                        pointsView.setText(pointsText);
                        risk();
                        break;
                    case R.id.ht2:
                        pointsView = view.findViewById(R.id.textView101);
                        points++;
                        pointsText = String.valueOf(points);
                        pointsView.setText(pointsText);
                        risk();
                        break;
                }
            }
        });

        // This group weighs two points, so a switch from st1 to st2 and back moves the score by +2
        // and then -2.
        rg4.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id){
                    case R.id.st1:
                        pointsView = view.findViewById(R.id.textView101);
                        points=points-2;
                        pointsText = String.valueOf(points);
                        pointsView.setText(pointsText);
                        risk();
                        break;
                    case R.id.st2:
                        pointsView = view.findViewById(R.id.textView101);
                        points=points+2;
                        pointsText = String.valueOf(points);
                        pointsView.setText(pointsText);
                        risk();
                        break;
                }
            }
        });

        rg5.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id){
                    case R.id.dh1:
                        pointsView = view.findViewById(R.id.textView101);
                        points--;
                        pointsText = String.valueOf(points);
                        pointsView.setText(pointsText);
                        risk();
                        break;
                    case R.id.dh2:
                        pointsView = view.findViewById(R.id.textView101);
                        points++;
                        pointsText = String.valueOf(points);
                        pointsView.setText(pointsText);
                        risk();
                        break;
                }
            }
        });

        // The returned view becomes the fragment's root; the listeners and risk() keep reaching it
        // through the view field.
        return view;
    }

    /**
     * Looks up textView104 on each call and runs independent equality checks for 0 through 6. A
     * value outside that range matches nothing and leaves the previous text showing. Example: a
     * total of 4 sets "8.5% / year".
     */
    public void risk(){
        TextView riskView = view.findViewById(R.id.textView104);
        if (points==0){
            riskView.setText("1.9% / year");
        }
        if (points==1){
            riskView.setText("2.8% / year");
        }
        if (points==2){
            riskView.setText("4.0% / year");
        }
        if (points==3){
            riskView.setText("5.9% / year");
        }
        if (points==4){
            riskView.setText("8.5% / year");
        }
        if (points==5){
            riskView.setText("12.5% / year");
        }
        if (points==6){
            riskView.setText("18.2% / year");
        }
    }

}
