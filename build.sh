# Packs the resources at R.java's ids and runs the test under Robolectric.
set -e
mvn -q test-compile
m=~/.m2/repository
mkdir -p target/ids/values
awk -F '[ ;]+' '/class/ { t = $6 } /int/ {
    if (t == "id") print "<item type=\"id\" name=\"" $6 "\"/>"
    print "<public type=\"" t "\" name=\"" $6 "\" id=\"" $8 "\"/>" }
BEGIN { print "<resources>" } END { print "</resources>" }' src/main/java/com/melsarel/app/R.java >target/ids/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/ids --auto-add-overlay \
    -I $m/org/robolectric/android-all/14*/*.jar -F target/app.ap_
unzip -p $m/androidx/test/monitor/*/*.aar classes.jar | (cd target/test-classes && jar x)
mvn surefire:test
