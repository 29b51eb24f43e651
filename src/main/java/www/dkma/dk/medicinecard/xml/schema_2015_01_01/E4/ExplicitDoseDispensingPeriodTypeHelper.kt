/*
 * Converts ExplicitDoseDispensingPeriodType to and from JSON through the runtime JSONWriter and
 * JSONReader. marshal writes the five required fields in a fixed order, then each optional field
 * only when it is non-null, handing scalars, dates and nested records to their own helpers.
 * unmarshal reads keys in any order into nullable locals and skips keys it does not know. It
 * builds the record only after checking that every required field arrived, and its list fields
 * accept either an array or a single bare object.
 */
package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E4

import com.obnefen.schema2typescript.javart.DateHelper
import com.obnefen.schema2typescript.javart.DateOnly
import com.obnefen.schema2typescript.javart.DateOnlyHelper
import com.obnefen.schema2typescript.javart.JSONReader
import com.obnefen.schema2typescript.javart.JSONWriter
import com.obnefen.schema2typescript.javart.LongHelper
import com.obnefen.schema2typescript.javart.StringHelper
import com.obnefen.schema2typescript.javart.skip

import java.io.IOException
import java.util.ArrayList
import java.util.Date

import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DoseDispensingDetailedSpecificationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.DoseDispensingDetailedSpecificationTypeHelper
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PrivateDoseDispensedMedicationType
import www.dkma.dk.medicinecard.xml.schema_2015_01_01.E2.PrivateDoseDispensedMedicationTypeHelper

object ExplicitDoseDispensingPeriodTypeHelper {

	/**
	 * writer.cont() is called before every key except the first, so Identifier never gets one and
	 * every optional block opens with one. A null optional is omitted entirely, with no key
	 * written.
	 */
	@Throws(IOException::class)
	fun marshal(o: ExplicitDoseDispensingPeriodType, writer: JSONWriter) {

		writer.startObject();

		writer.writeKey("Identifier");

		LongHelper.marshal(o.identifier, writer);

		writer.cont();

		writer.writeKey("Status");

		StringHelper.marshal(o.status, writer);

		writer.cont();

		writer.writeKey("StartDate");

		DateOnlyHelper.marshal(o.startDate, writer);

		writer.cont();

		writer.writeKey("EndDate");

		DateOnlyHelper.marshal(o.endDate, writer);

		writer.cont();

		writer.writeKey("Deadline");

		DateHelper.marshal(o.deadline, writer);

		if (o.packagedDateTime != null) {

			writer.cont();

			writer.writeKey("PackagedDateTime");

			DateHelper.marshal(o.packagedDateTime, writer);

		}

		if (o.effectuationDate != null) {

			writer.cont();

			writer.writeKey("EffectuationDate");

			DateOnlyHelper.marshal(o.effectuationDate, writer);

		}

		if (o.expectedDelivery != null) {

			writer.cont();

			writer.writeKey("ExpectedDelivery");

			DateHelper.marshal(o.expectedDelivery, writer);

		}

		if (o.discardedByDateTime != null) {

			writer.cont();

			writer.writeKey("DiscardedByDateTime");

			DateHelper.marshal(o.discardedByDateTime, writer);

		}

		if (o.productionIdentifier != null) {

			writer.cont();

			writer.writeKey("ProductionIdentifier");

			StringHelper.marshal(o.productionIdentifier, writer);

		}

		if (o.privatePlannedDispensing != null) {

			writer.cont();

			writer.writeKey("PrivatePlannedDispensing");

			writer.startArray()

			for (i in o.privatePlannedDispensing.indices) {

				// Array elements follow the same pattern, with cont() only from the second element
				// on. An empty list still writes its key, followed by an array with no elements.
				if (i > 0) {
					writer.cont();
				}

				PrivateDoseDispensedMedicationTypeHelper.marshal(o.privatePlannedDispensing[i], writer);
			}

			writer.endArray();
		}

		if (o.plannedDispensing != null) {

			writer.cont();

			writer.writeKey("PlannedDispensing");

			writer.startArray()

			for (i in o.plannedDispensing.indices) {

				if (i > 0) {
					writer.cont();
				}

				ExplicitPlannedDispensingTypeHelper.marshal(o.plannedDispensing[i], writer);
			}

			writer.endArray();
		}

		if (o.detailedSpecification != null) {

			writer.cont();

			writer.writeKey("DetailedSpecification");

			DoseDispensingDetailedSpecificationTypeHelper.marshal(o.detailedSpecification, writer);

		}

		writer.endObject();
	}

	/**
	 * A later occurrence of a scalar key overwrites the earlier one, while repeated list keys
	 * append. Two PlannedDispensing entries holding 2 and 3 items therefore give a 5-item list.
	 */
	@Throws(IOException::class)
	fun unmarshal(reader: JSONReader): ExplicitDoseDispensingPeriodType {

		var SIdentifier: Long? = null;
		var SStatus: String? = null;
		var SStartDate: DateOnly? = null;
		var SEndDate: DateOnly? = null;
		var SDeadline: Date? = null;
		var SPackagedDateTime: Date? = null;
		var SEffectuationDate: DateOnly? = null;
		var SExpectedDelivery: Date? = null;
		var SDiscardedByDateTime: Date? = null;
		var SProductionIdentifier: String? = null;
		// Both list accumulators start as empty lists rather than null, so a decoded record never
		// carries null lists. A record marshalled with null lists comes back with empty ones.
		var SPrivatePlannedDispensing: ArrayList<PrivateDoseDispensedMedicationType> = ArrayList();
		var SPlannedDispensing: ArrayList<ExplicitPlannedDispensingType> = ArrayList();
		var SDetailedSpecification: DoseDispensingDetailedSpecificationType? = null;

		reader.startObject();

		while (!reader.isEndObject()) {

			val key = reader.readKey();

			when (key) {

				"Identifier" -> {

					SIdentifier = LongHelper.unmarshal(reader);

				}

				"Status" -> {

					SStatus = StringHelper.unmarshal(reader);

				}

				"StartDate" -> {

					SStartDate = DateOnlyHelper.unmarshal(reader);

				}

				"EndDate" -> {

					SEndDate = DateOnlyHelper.unmarshal(reader);

				}

				"Deadline" -> {

					SDeadline = DateHelper.unmarshal(reader);

				}

				"PackagedDateTime" -> {

					SPackagedDateTime = DateHelper.unmarshal(reader);

				}

				"EffectuationDate" -> {

					SEffectuationDate = DateOnlyHelper.unmarshal(reader);

				}

				"ExpectedDelivery" -> {

					SExpectedDelivery = DateHelper.unmarshal(reader);

				}

				"DiscardedByDateTime" -> {

					SDiscardedByDateTime = DateHelper.unmarshal(reader);

				}

				"ProductionIdentifier" -> {

					SProductionIdentifier = StringHelper.unmarshal(reader);

				}

				"PrivatePlannedDispensing" -> {

					// A bare object in place of an array is taken as a one-element list. For an
					// empty array the do-while body never runs, because isEndArray is checked
					// first.
					if (reader.isStartArray()) {

						reader.startArray();

						if (!reader.isEndArray()) {

							// The loop keeps adding elements for as long as readCont returns true.
							do {

								var _x = PrivateDoseDispensedMedicationTypeHelper.unmarshal(reader);

								SPrivatePlannedDispensing.add(_x);

							} while (reader.readCont());
						}

						reader.endArray();

					} else {

						SPrivatePlannedDispensing.add(PrivateDoseDispensedMedicationTypeHelper.unmarshal(reader));

					}

				}

				"PlannedDispensing" -> {

					if (reader.isStartArray()) {

						reader.startArray();

						if (!reader.isEndArray()) {

							do {

								var _x = ExplicitPlannedDispensingTypeHelper.unmarshal(reader);

								SPlannedDispensing.add(_x);

							} while (reader.readCont());
						}

						reader.endArray();

					} else {

						SPlannedDispensing.add(ExplicitPlannedDispensingTypeHelper.unmarshal(reader));

					}

				}

				"DetailedSpecification" -> {

					SDetailedSpecification = DoseDispensingDetailedSpecificationTypeHelper.unmarshal(reader);

				}

				else -> {
					// skip consumes the whole value of an unknown key, so the reader is positioned
					// at what follows it.
					skip(reader);
				}
			}

			// The return value is ignored here; only the isEndObject check ends the loop.
			reader.readCont();
		}

		reader.endObject();

		// Required fields are checked in declaration order after the whole object has been read,
		// so only the first missing one is reported. For example, an object lacking both Status
		// and Deadline fails with the status message.
		if (SIdentifier == null) {
			throw IOException("bad json, missing identifier");
		}

		if (SStatus == null) {
			throw IOException("bad json, missing status");
		}

		if (SStartDate == null) {
			throw IOException("bad json, missing startDate");
		}

		if (SEndDate == null) {
			throw IOException("bad json, missing endDate");
		}

		if (SDeadline == null) {
			throw IOException("bad json, missing deadline");
		}

		// The null checks above let the required locals pass as non-null values, while absent
		// optional fields pass through as null.
		return ExplicitDoseDispensingPeriodType(
			SIdentifier,
			SStatus,
			SStartDate,
			SEndDate,
			SDeadline,
			SPackagedDateTime,
			SEffectuationDate,
			SExpectedDelivery,
			SDiscardedByDateTime,
			SProductionIdentifier,
			SPrivatePlannedDispensing,
			SPlannedDispensing,
			SDetailedSpecification
		)
	}
}
