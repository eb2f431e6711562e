set -e
java -jar /usr/share/java/ivy.jar -retrieve 'target/lib/[artifact]-[revision].[ext]'
npm ci
C=node_modules/@capacitor/android/capacitor/src/main
for a in target/lib/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  mv $d/classes.jar $d.jar
  P=$P:$(grep -Po 'package="\K[^"]*' $d/AndroidManifest.xml)
done
for d in target/lib/*/ $C/ src/main/; do
  [ -d $d/res ] && aapt2 compile --dir $d/res -o target/$((++i)).zip && R="$R -R target/$i.zip"
done
awk '/class/{t=$5} /0x/{t=="style"&&gsub("_",".",$4); print "com.fenrelix.game:"t"/"$4" = "substr($6,1,10)}' src/main/java/com/fenrelix/game/R.java >target/ids
aapt2 link -I target/lib/android-all-*.jar --manifest src/main/AndroidManifest.xml $R --auto-add-overlay -A src/main/assets -A $C/assets \
  --java target/gen --custom-package com.getcapacitor.android --extra-packages ${P#:} --stable-ids target/ids -o target/app.apk
javac -d target/classes -cp "target/lib/*" $(find src $C/java target/gen -name '*.java')
java -cp "target/classes:target/lib/*:src/test/resources" org.junit.runner.JUnitCore com.fenrelix.game.MainActivityTest
