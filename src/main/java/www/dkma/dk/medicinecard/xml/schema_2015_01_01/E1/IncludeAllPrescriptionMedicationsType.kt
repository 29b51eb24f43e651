package www.dkma.dk.medicinecard.xml.schema_2015_01_01.E1

// Empty message class
class IncludeAllPrescriptionMedicationsType
