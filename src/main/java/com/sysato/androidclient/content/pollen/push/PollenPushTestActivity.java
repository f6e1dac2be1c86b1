/*
 * Runs a fixed list of pollen-change scenarios through PollenEvaluator and shows the message each
 * one produces, so push texts can be checked without receiving pushes. Each update rebuilds the
 * whole screen. It lists the known region names and subscribed pollen types, then builds the
 * scenario map from JSON strings and parses it. Each scenario is evaluated for variant ids 0 to 2,
 * using the current subscriptions and the first region's name. One row view is inflated per
 * result, below a header row. The faulty-scenario switch only sets a flag, which is read at the
 * next rebuild on resume or when the update button is pressed.
 */
package com.sysato.androidclient.content.pollen.push;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.sysato.logging.Logger;
import com.sysato.androidclient.AppComponentProvider;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.pollen.PollenIntents;
import com.sysato.androidclient.content.pollen.PollenRegion;
import com.sysato.androidclient.content.pollen.PollenRegionProvider;
import com.sysato.androidclient.content.pollen.PollenType;
import com.sysato.androidclient.content.pollen.PollenVariantData;
import com.sysato.androidclient.webservices.core.WeatherGson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * On this page you can test a couple of pollen change scenarios, without going through Push Messages.
 *
 * You can change the subscription settings, or include faulty scenarios.
 * The resulting message is displayed next to the scenario that generated it.
 */
public class PollenPushTestActivity extends Activity {

    @Inject
    PollenRegionProvider regionRepository;

    @Inject
    WeatherGson weatherGson;

    TextView regionsText;

    TextView typesText;

    Button changeSubscriptionsButton;


    LinearLayout messagesContainer;


    Switch includeFaultySwitch;


    Button updateButton;

    private boolean includeFaulty;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pollen_push_test);
        // Injection follows setContentView here, and onResume, which uses the injected provider,
        // always runs after onCreate.
        AppComponentProvider.getComponent(this).inject(this);

        messagesContainer = findViewById(R.id.pollen_push_test_messagesContainer);

        regionsText = findViewById(R.id.pollen_push_test_pollenRegionsCurrentlyTextView);
        typesText = findViewById(R.id.pollen_push_test_pollenTypesCurrentlyTextView);
        changeSubscriptionsButton = findViewById(R.id.pollen_push_test_changeSubscriptions);
        changeSubscriptionsButton.setOnClickListener(this::onGoToSettingsClicked);
        includeFaultySwitch = findViewById(R.id.pollen_push_test_includeFaulty);
        // Only stores the choice. The list is not rebuilt until the update button is pressed or
        // the activity resumes.
        includeFaultySwitch.setOnCheckedChangeListener(this::setIncludeFaulty);
        updateButton = findViewById(R.id.pollen_push_test_updateUiBtn);
        updateButton.setOnClickListener(this::updateUi);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding on every resume picks up subscription changes made on the settings screen
        // that this page opens.
        updateUi(updateButton);
    }


    private void setIncludeFaulty(View view, Boolean isChecked) {
        includeFaulty = isChecked;
    }


    private List<EvaluationItem> buildEvaluationItems() {

        // Load known regions; only the name of the first one is used
        String regionName = "";
        List<PollenRegion> currentRegions = regionRepository.getRegions();
        // With no regions, regionName stays empty and is still passed to the evaluator.
        if (currentRegions.size() > 0) {
            regionName = currentRegions.get(0).getPollenRegionName();
        }

        List<EvaluationItem> items = new ArrayList<>();

        for (Map.Entry<String,PollenVariantData> entry : buildEvaluationMap().entrySet()) {


            Logger.v("Parsing: "+entry.getKey());

            // Each scenario gives three rows, one per variant id 0, 1 and 2. The eleven normal
            // scenarios give 33 rows, or 39 once the two faulty ones are included.
            for(int variantId = 0; variantId <= 2; variantId++) {


                EvaluationItem evaluation = new EvaluationItem();
                evaluation.setRawChanges(entry.getKey());

                PollenVariantData variantData = entry.getValue();

                // The same PollenVariantData object serves all three variants, so its subscribed
                // types are set again on each pass from the current settings.
                variantData.setSubscribedPollenTypes(PollenType.getSubscribedPollenTypes(this));

                EvaluationResult evaluationResult = PollenEvaluator.evaluate(this, variantData, variantId, regionName);
                // A null result leaves the item without a result. The item is still added so the
                // scenario shows up in the list.
                if (evaluationResult != null) {
                    evaluation.setResult(evaluationResult);
                }

                evaluation.setVariantId(variantId);

                items.add(evaluation);
            }
        }

        return items;
    }

    /**
     * A LinkedHashMap keeps insertion order, so the rows appear with normal changes first, then
     * missing-field and faulty scenarios. Values start as null and are filled by parsing the key
     * at the end.
     */
    private Map<String,PollenVariantData> buildEvaluationMap() {


        // Build a map of "scenarios", keyed by JSON-serialized pollen changes.

        Map<String,PollenVariantData> evaluationMap = new LinkedHashMap<>();

        // these are normal day-over-day changes
        // all constant
        evaluationMap.put("{\"ragweed\":0,\"mugwort\":0,\"ash\":0,\"hazelnut\":0,\"grass\":0,\"birch\":0,\"alder\":0,\"rye\":0}", null);

        // one new
        evaluationMap.put("{\"ragweed\":0,\"mugwort\":0,\"ash\":1,\"hazelnut\":0,\"grass\":0,\"birch\":0,\"alder\":0,\"rye\":0}", null);

        // two new
        evaluationMap.put("{\"ragweed\":1,\"mugwort\":1,\"ash\":0,\"hazelnut\":0,\"grass\":0,\"birch\":0,\"alder\":0,\"rye\":0}", null );

        // three new
        evaluationMap.put("{\"ragweed\":1,\"mugwort\":1,\"ash\":1,\"hazelnut\":0,\"grass\":0,\"birch\":0,\"alder\":0,\"rye\":0}", null );

        // end of one
        evaluationMap.put("{\"ragweed\":-1,\"mugwort\":0,\"ash\":0,\"hazelnut\":0,\"grass\":0,\"birch\":0,\"alder\":0,\"rye\":0}", null );

        // end of two
        evaluationMap.put("{\"ragweed\":-1,\"mugwort\":-1,\"ash\":0,\"hazelnut\":0,\"grass\":0,\"birch\":0,\"alder\":0,\"rye\":0}", null );

        // end of three
        evaluationMap.put("{\"ragweed\":-1,\"mugwort\":-1,\"ash\":-1,\"hazelnut\":0,\"grass\":0,\"birch\":0,\"alder\":0,\"rye\":0}", null );

        // one end, one new
        evaluationMap.put("{\"ragweed\":-1,\"mugwort\":+1,\"ash\":0,\"hazelnut\":0,\"grass\":0,\"birch\":0,\"alder\":0,\"rye\":0}", null );

        // one new, one end
        evaluationMap.put("{\"ragweed\":+1,\"mugwort\":-1,\"ash\":0,\"hazelnut\":0,\"grass\":0,\"birch\":0,\"alder\":0,\"rye\":0}", null );


        // Scenario with missing fields
        evaluationMap.put("{\"ragweed\":0,\"mugwort\":0,\"ash\":0}", null );

        // Scenario with missing fields
        evaluationMap.put("{\"ragweed\":+1,\"mugwort\":-1,\"ash\":0}", null );


        // The faulty entries use a value outside the -1 to +1 range seen above, or a key that is
        // not one of the eight pollen names.
        if (includeFaulty) {

            // These are faulty
            evaluationMap.put("{\"ragweed\":7}", null );

            evaluationMap.put("{\"fubar\":+1}", null );

        }

        // process all scenarios: parse their serialization into objects, ready for use.
        for (String key: evaluationMap.keySet()) {
            // Putting a new value for an existing key while iterating keySet does not change the
            // map's structure, so the loop throws no ConcurrentModificationException.
            evaluationMap.put(key, PollenVariantData.parse(key, weatherGson));
        }

        return evaluationMap;
    }

    private void onGoToSettingsClicked(View v) {

        Logger.v("goToSettings() | onClick");


        startActivity(PollenIntents.createSettingsIntent(this));
    }

    /**
     * Takes a View so it can serve as the button's click listener; onResume passes updateButton
     * in.
     */
    private void updateUi(View v) {

        Logger.v("updateUi() | onClick");


        // Every name is followed by " | ", the last one included, for example "A | B | ".
        StringBuilder sbRegions = new StringBuilder();
        for (PollenRegion region : regionRepository.getRegions()) {
            sbRegions.append(region.getPollenRegionName()).append(" | ");
        }
        regionsText.setText(sbRegions.toString());


        StringBuilder sbTypes = new StringBuilder();
        for (PollenType type : PollenType.getSubscribedPollenTypes(this)) {
            sbTypes.append(type.getName(this)).append("(").append(type.name().toLowerCase()).append(") | ");
        }
        typesText.setText(sbTypes.toString());


        // Old rows are cleared first, so repeated updates do not pile up.
        messagesContainer.removeAllViews();
        LayoutInflater inflater = getLayoutInflater();

        // Inflated with attachToRoot set to false and added by hand. The header uses the same
        // layout as the result rows and differs only in the item bound to it.
        PollenPushTestItemView header = (PollenPushTestItemView) inflater.inflate(R.layout.item_pollen_push_test_evaluation, messagesContainer, false);

        header.bind(EvaluationItem.createHeader());
        messagesContainer.addView(header);
        // Scenarios are rebuilt and re-parsed here on every update, so the current faulty flag and
        // subscriptions apply.
        for(EvaluationItem evaluation : buildEvaluationItems()) {


            PollenPushTestItemView item = (PollenPushTestItemView) inflater.inflate(R.layout.item_pollen_push_test_evaluation, messagesContainer, false);

            item.bind(evaluation);

            messagesContainer.addView(item);
        }
    }

}
