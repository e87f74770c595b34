#!/usr/bin/env python3
"""Unpacks the AARs that aars/pom.xml copies, joins their classes into <build dir>/aars.jar and
links their res/ with the app's through aapt.

Usage: android-resources.py <aars/pom.xml> <build dir> <src/main>

Debian's aapt links against framework-res.apk of API 29, so copies of the libraries' res/ are
rewritten first into forms it reads. The app's own R.java is given in the sources: aapt's copy of
it is deleted, the library R classes stay in <build dir>/gen.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

POM = '{http://maven.apache.org/POM/4.0.0}'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.example.timewrap'


def aar_names(pom):
    """The AARs in the order the pom lists them: each library before those it depends on."""
    items = ET.parse(pom).getroot().iter(POM + 'artifactItem')
    return [i.find(POM + 'artifactId').text for i in items]


def qualifier_level(folder):
    m = re.search(r'-v(\d+)$', folder)
    return int(m.group(1)) if m else 0


def rewrite(text, folder, macros, state):
    if folder.startswith('values'):
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<attr [^>]*name="android:[^>]*>',
                      lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
        text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>',
                      r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
        text = re.sub(r'<macro name="[^"]+">.*?</macro>', '', text, flags=re.S)
        while '<attr name="android:lStar"/>' in text:
            declared = 'android_lStar' in state
            state.add('android_lStar')
            text = text.replace('<attr name="android:lStar"/>',
                                '<attr name="android_lStar"/>' if declared
                                else '<attr name="android_lStar" format="float"/>', 1)
    if folder.startswith('layout'):
        text = text.replace('"@id/', '"@+id/')
    text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
    return re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)


def collect_macros(res):
    macros = {}
    for folder in os.listdir(res):
        if folder.startswith('values'):
            for name in os.listdir(os.path.join(res, folder)):
                with open(os.path.join(res, folder, name), encoding='utf-8') as f:
                    for key, value in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', f.read(), re.S):
                        macros[key] = value.strip()
    return macros


def copy_res(src, dest, state):
    macros = collect_macros(src)
    os.makedirs(dest)
    for folder in os.listdir(src):
        if qualifier_level(folder) >= 30:
            continue
        os.mkdir(os.path.join(dest, folder))
        for name in os.listdir(os.path.join(src, folder)):
            source = os.path.join(src, folder, name)
            if not name.endswith('.xml'):
                shutil.copy(source, os.path.join(dest, folder, name))
                continue
            with open(source, encoding='utf-8') as f:
                text = rewrite(f.read(), folder, macros, state)
            with open(os.path.join(dest, folder, name), 'w', encoding='utf-8') as f:
                f.write(text)


def join_classes(jars, target):
    """One jar with the classes of every AAR, the first copy of an entry kept."""
    seen = set()
    with zipfile.ZipFile(target, 'w') as out:
        for jar in jars:
            with zipfile.ZipFile(jar) as source:
                for entry in source.infolist():
                    if entry.filename not in seen:
                        seen.add(entry.filename)
                        out.writestr(entry, source.read(entry))


def main(pom, build, src_main):
    res_root = os.path.join(build, 'res')
    gen = os.path.join(build, 'gen')
    for folder in (res_root, gen):
        shutil.rmtree(folder, ignore_errors=True)
    res_dirs, packages, jars, state = [], [], [], set()
    for artifact in aar_names(pom):
        name = os.path.basename(glob.glob(os.path.join(build, 'aar', artifact + '-[0-9]*.aar'))[0])[:-4]
        unpacked = os.path.join(build, name)
        shutil.rmtree(unpacked, ignore_errors=True)
        with zipfile.ZipFile(os.path.join(build, 'aar', name + '.aar')) as aar:
            aar.extractall(unpacked)
        jars += glob.glob(os.path.join(unpacked, 'classes.jar')) + glob.glob(os.path.join(unpacked, 'libs', '*.jar'))
        r_txt = os.path.join(unpacked, 'R.txt')
        if os.path.exists(r_txt) and os.path.getsize(r_txt) > 0:
            manifest = ET.parse(os.path.join(unpacked, 'AndroidManifest.xml')).getroot()
            packages.append(manifest.get('package'))
        if os.path.isdir(os.path.join(unpacked, 'res')):
            copy_res(os.path.join(unpacked, 'res'), os.path.join(res_root, name), state)
            res_dirs.append(os.path.join(res_root, name))
    join_classes(jars, os.path.join(build, 'aars.jar'))
    os.makedirs(gen)
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
               '-M', os.path.join(src_main, 'AndroidManifest.xml'),
               '-S', os.path.join(src_main, 'res')]
    for folder in res_dirs:
        command += ['-S', folder]
    command += ['-I', FRAMEWORK, '-F', os.path.join(build, 'resources.ap_'), '-J', gen,
                '--extra-packages', ':'.join(sorted(set(packages)))]
    subprocess.run(command, check=True)
    os.remove(os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java'))


if __name__ == '__main__':
    main(*sys.argv[1:])
